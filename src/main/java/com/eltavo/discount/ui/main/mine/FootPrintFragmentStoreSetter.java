/*
 * Stores the given FootPrintHistories DataStore in the fragment's footprintStore field, so that
 * field must be visible from this package.
 */
package com.eltavo.discount.ui.main.mine;

import androidx.datastore.core.DataStore;

public final class FootPrintFragmentStoreSetter {
  public static void setHistoriesStore(FootPrintFragment instance,
      DataStore<FootPrintHistories> historiesStore) {
    instance.footprintStore = historiesStore;
  }
}
