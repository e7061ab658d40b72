package com.eltavo.discount.ui.main.mine;

import android.content.Context;

import androidx.datastore.core.DataStore;

public final class FootPrintStoreProvider implements n7.a_2 {
  /**
   * The store lookup is delegated to the shared MineDataStores.INSTANCE for the given context.
   */
  public static DataStore<FootPrintHistories> provideFootPrintStore(Context context) {
    return dagger.internal.b_2.d(MineDataStores.INSTANCE.getFootPrintStore(context));
  }
}
