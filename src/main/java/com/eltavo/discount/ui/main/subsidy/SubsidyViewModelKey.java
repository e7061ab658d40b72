package com.eltavo.discount.ui.main.subsidy;

import dagger.internal.Preconditions;

public final class SubsidyViewModelKey {
    public static String getViewModelKey() {
        // The key depends only on the class-name string, so both change together.
        return Preconditions.checkNotNullFromProvides(SubsidyViewModelClassName.getSubsidyViewModelName());
    }
}
