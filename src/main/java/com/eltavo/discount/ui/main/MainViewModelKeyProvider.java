/*
 * Returns the MainViewModel key after Dagger's non-null check, which throws when the value is
 * null.
 */
package com.eltavo.discount.ui.main;

import dagger.internal.Preconditions;

public final class MainViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(MainViewModelKey.getName());
    }
}
