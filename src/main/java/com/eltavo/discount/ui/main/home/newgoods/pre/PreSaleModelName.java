/*
 * Holds the fully qualified PreSaleModel class name, which is used as the key.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre;

public final class PreSaleModelName {
    public static String name() {
        return "com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleModel";
    }
}
