/*
 * Supplies the TodayBuyViewModel class name as a key and throws if that name is null.
 */
package com.eltavo.discount.ui.main.seckill;

public final class TodayBuyViewModelKey {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TodayBuyViewModelName.getClassName());
    }
}
