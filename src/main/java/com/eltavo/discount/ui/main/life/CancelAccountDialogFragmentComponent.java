/*
 * Declares the injection call CancelAccountDialogFragmentBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.life;

public interface CancelAccountDialogFragmentComponent {

    void inject(CancelAccountDialogFragment cancelAccountDialogFragment);
}
