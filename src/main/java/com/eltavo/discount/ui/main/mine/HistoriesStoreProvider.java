/*
 * Gets the search Histories DataStore from MineDataStores.INSTANCE for the given context, and
 * throws through Dagger's checkNotNullFromProvides if that call yields null, so callers always
 * receive a store.
 */
package com.eltavo.discount.ui.main.mine;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.eltavo.discount.ui.main.search.Histories;

public final class HistoriesStoreProvider {
  public static DataStore<Histories> provideHistoriesStore(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MineDataStores.INSTANCE.getHistoriesStore(context));
  }
}
