/*
 * Holds the fully qualified RecommendListModel class name, which is used as the key.
 */
package com.eltavo.discount.ui.main.home.recommend;

public final class RecommendListModelName {
    public static String name() {
        return "com.eltavo.discount.ui.main.home.recommend.RecommendListModel";
    }
}
