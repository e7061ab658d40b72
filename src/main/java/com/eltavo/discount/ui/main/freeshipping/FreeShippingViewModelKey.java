/*
 * Supplies the fully qualified FreeShippingViewModel class name as a fixed string key.
 */
package com.eltavo.discount.ui.main.freeshipping;

public final class FreeShippingViewModelKey {
    public static String getName() {
        return "com.eltavo.discount.ui.main.freeshipping.FreeShippingViewModel";
    }
}
