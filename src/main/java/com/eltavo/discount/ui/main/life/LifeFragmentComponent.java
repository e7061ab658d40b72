/*
 * Declares the injection call LifeFragmentBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.life;

public interface LifeFragmentComponent {

    void inject(LifeFragment lifeFragment);
}
