/*
 * Stores the given FootPrintHistories DataStore in the activity's footprintStore field, so that
 * field must be visible from this package.
 */
package com.eltavo.discount.ui.main.mine;

import androidx.datastore.core.DataStore;

public final class FootPrintActivityStoreSetter {
  public static void setHistoriesStore(FootPrintActivity instance,
      DataStore<FootPrintHistories> historiesStore) {
    instance.footprintStore = historiesStore;
  }
}
