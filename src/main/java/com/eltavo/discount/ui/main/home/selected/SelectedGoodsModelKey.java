package com.eltavo.discount.ui.main.home.selected;

import dagger.internal.b_2;

import providers.KeyProvider;

public final class SelectedGoodsModelKey implements KeyProvider {
    /**
     * Computed on every call from SelectedGoodsModelName.name(), and nothing is cached.
     */
    public static String key() {
        return b_2.d(SelectedGoodsModelName.name());
    }
}
