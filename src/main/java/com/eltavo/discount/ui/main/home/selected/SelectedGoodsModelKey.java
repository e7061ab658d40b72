/*
 * Supplies SelectedGoodsModel's class name as a key, rejecting null as a provider method does.
 */
package com.eltavo.discount.ui.main.home.selected;

import dagger.internal.Preconditions;

public final class SelectedGoodsModelKey {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(SelectedGoodsModelName.name());
    }
}
