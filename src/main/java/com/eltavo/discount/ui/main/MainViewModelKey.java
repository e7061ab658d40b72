/*
 * Supplies the fully qualified MainViewModel class name as a fixed string key.
 */
package com.eltavo.discount.ui.main;

public final class MainViewModelKey {
    public static String getName() {
        return "com.eltavo.discount.ui.main.MainViewModel";
    }
}
