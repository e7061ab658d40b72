/*
 * Returns PreSaleModel's class name as a key, rejecting null as a provider method does.
 */
package com.eltavo.discount.ui.main.home.newgoods.pre;

import dagger.internal.Preconditions;

public final class PreSaleModelKey {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(PreSaleModelName.name());
    }
}
