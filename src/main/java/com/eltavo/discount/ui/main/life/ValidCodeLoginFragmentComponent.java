/*
 * Declares the injection call ValidCodeLoginFragmentBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.life;

public interface ValidCodeLoginFragmentComponent {

    void inject(ValidCodeLoginFragment validCodeLoginFragment);
}
