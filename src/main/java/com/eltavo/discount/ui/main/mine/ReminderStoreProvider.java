package com.eltavo.discount.ui.main.mine;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.eltavo.discount.ui.main.search.ReminderInfo;

public final class ReminderStoreProvider implements n7.a_2 {
  /**
   * The store lookup is delegated to the shared MineDataStores.INSTANCE for the given context.
   */
  public static DataStore<ReminderInfo> provideReminderStore(Context context) {
    return dagger.internal.b_2.d(MineDataStores.INSTANCE.getReminderStore(context));
  }
}
