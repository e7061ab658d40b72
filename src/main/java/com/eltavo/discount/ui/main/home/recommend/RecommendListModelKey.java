package com.eltavo.discount.ui.main.home.recommend;

import dagger.internal.b_2;

import providers.KeyProvider;

public final class RecommendListModelKey implements KeyProvider {
    /**
     * Computed on every call from RecommendListModelName.name(), and nothing is cached.
     */
    public static String key() {
        return b_2.d(RecommendListModelName.name());
    }
}
