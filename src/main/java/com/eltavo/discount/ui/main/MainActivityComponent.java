/*
 * Injection entry point that the main activity's component exposes.
 */
package com.eltavo.discount.ui.main;

public interface MainActivityComponent {
    void injectActivity(MainActivity activity);
}
