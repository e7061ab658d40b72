/*
 * Returns the fully qualified TodayBuyViewModel class name as a constant string.
 */
package com.eltavo.discount.ui.main.seckill;

public final class TodayBuyViewModelName {
    public static String getClassName() {
        return "com.eltavo.discount.ui.main.seckill.TodayBuyViewModel";
    }
}
