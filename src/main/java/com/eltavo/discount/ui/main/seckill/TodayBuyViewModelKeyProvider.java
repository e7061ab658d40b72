package com.eltavo.discount.ui.main.seckill;

import providers.KeyProvider;

public final class TodayBuyViewModelKeyProvider implements KeyProvider {
    public static String getKey() {
        // The key depends only on TodayBuyViewModelName's string, so the two change together.
        return dagger.internal.b_2.d(TodayBuyViewModelName.getClassName());
    }
}
