package com.eltavo.discount.ui.main.subsidy;

import dagger.internal.b_2;
import keys.KeyProvider;

public final class SubsidyViewModelKeyFactory implements KeyProvider {
    public static String getViewModelKey() {
        // The key depends only on the class-name string, so both change together.
        return b_2.d(SubsidyViewModelClassName.getSubsidyViewModelName());
    }
}
