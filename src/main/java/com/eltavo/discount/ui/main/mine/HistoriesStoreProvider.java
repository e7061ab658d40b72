package com.eltavo.discount.ui.main.mine;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.eltavo.discount.ui.main.search.Histories;

public final class HistoriesStoreProvider implements n7.a_2 {
  /**
   * The store lookup is delegated to the shared MineDataStores.INSTANCE for the given context.
   */
  public static DataStore<Histories> provideHistoriesStore(Context context) {
    return dagger.internal.b_2.d(MineDataStores.INSTANCE.getHistoriesStore(context));
  }
}
