/*
 * Holds the fully qualified SelectedGoodsModel class name, which is used as the key.
 */
package com.eltavo.discount.ui.main.home.selected;

public final class SelectedGoodsModelName {
    public static String name() {
        return "com.eltavo.discount.ui.main.home.selected.SelectedGoodsModel";
    }
}
