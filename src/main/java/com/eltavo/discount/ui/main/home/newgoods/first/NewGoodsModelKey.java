/*
 * Supplies NewGoodsModel's class name as a key and rejects null the way a provider method does.
 */
package com.eltavo.discount.ui.main.home.newgoods.first;

import dagger.internal.Preconditions;

public final class NewGoodsModelKey {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(NewGoodsModelName.name());
    }
}
