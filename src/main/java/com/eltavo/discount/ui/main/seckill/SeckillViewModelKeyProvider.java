package com.eltavo.discount.ui.main.seckill;

import providers.KeyProvider;

public final class SeckillViewModelKeyProvider implements KeyProvider {
    public static String getKey() {
        // The key depends only on SeckillViewModelName's string, so the two change together.
        return dagger.internal.b_2.d(SeckillViewModelName.getClassName());
    }
}
