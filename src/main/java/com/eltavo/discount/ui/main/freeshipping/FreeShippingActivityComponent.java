/*
 * Injection entry point that the free-shipping activity's component exposes.
 */
package com.eltavo.discount.ui.main.freeshipping;

public interface FreeShippingActivityComponent {
    void injectActivity(FreeShippingActivity activity);
}
