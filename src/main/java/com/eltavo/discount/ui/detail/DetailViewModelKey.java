/*
 * Supplies the fully qualified DetailViewModel class name as a fixed string key.
 */
package com.eltavo.discount.ui.detail;

public final class DetailViewModelKey {
    public static String getName() {
        return "com.eltavo.discount.ui.detail.DetailViewModel";
    }
}
