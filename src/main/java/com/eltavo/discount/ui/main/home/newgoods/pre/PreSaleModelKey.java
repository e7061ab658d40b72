package com.eltavo.discount.ui.main.home.newgoods.pre;

import dagger.internal.b_2;

import providers.KeyProvider;

public final class PreSaleModelKey implements KeyProvider {
    /**
     * Computed on every call from PreSaleModelName.name(), and nothing is cached.
     */
    public static String key() {
        return b_2.d(PreSaleModelName.name());
    }
}
