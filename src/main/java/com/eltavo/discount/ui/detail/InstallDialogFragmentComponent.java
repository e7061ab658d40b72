/*
 * Injection entry point that the install dialog fragment's component exposes.
 */
package com.eltavo.discount.ui.detail;

public interface InstallDialogFragmentComponent {
    void injectFragment(InstallDialogFragment frag);
}
