/*
 * Holds the fully qualified NewGoodsModel class name, which serves as the key.
 */
package com.eltavo.discount.ui.main.home.newgoods.first;

public final class NewGoodsModelName {
    public static String name() {
        return "com.eltavo.discount.ui.main.home.newgoods.first.NewGoodsModel";
    }
}
