package com.eltavo.discount.ui.main.home.newgoods.first;

import dagger.internal.b_2;

import providers.KeyProvider;

public final class NewGoodsModelKey implements KeyProvider {
    /**
     * Computed on every call from NewGoodsModelName.name(), and nothing is cached.
     */
    public static String key() {
        return b_2.d(NewGoodsModelName.name());
    }
}
