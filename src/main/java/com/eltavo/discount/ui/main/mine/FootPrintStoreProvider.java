/*
 * Gets the footprint DataStore from MineDataStores.INSTANCE for the given context. Dagger's
 * checkNotNullFromProvides throws if that call returns null, so the result is never null.
 */
package com.eltavo.discount.ui.main.mine;

import android.content.Context;

import androidx.datastore.core.DataStore;

public final class FootPrintStoreProvider {
  public static DataStore<FootPrintHistories> provideFootPrintStore(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MineDataStores.INSTANCE.getFootPrintStore(context));
  }
}
