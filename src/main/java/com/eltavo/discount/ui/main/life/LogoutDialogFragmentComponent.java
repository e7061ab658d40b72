/*
 * Declares the injection call LogoutDialogFragmentBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.life;

public interface LogoutDialogFragmentComponent {

    void inject(LogoutDialogFragment logoutDialogFragment);
}
