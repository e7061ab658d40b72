package com.eltavo.discount.ui.main;

import dagger.internal.b_2;

import n7.a_2;

public final class MainViewModelKeyProvider implements a_2 {
    /**
     * Key is derived from the main view model's fully qualified class name.
     */
    public static String getKey() {
        return b_2.d(MainViewModelKey.getName());
    }
}
