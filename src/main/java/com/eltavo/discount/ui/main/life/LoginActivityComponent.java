/*
 * Declares the injection call LoginActivityBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.life;

public interface LoginActivityComponent {

    void inject(LoginActivity loginActivity);
}
