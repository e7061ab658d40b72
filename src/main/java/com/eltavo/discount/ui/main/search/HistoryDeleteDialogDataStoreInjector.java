/*
 * Stores the given Histories DataStore in the dialog's searchHistoryStore field, without a null
 * check.
 */
package com.eltavo.discount.ui.main.search;

import androidx.datastore.core.DataStore;

public final class HistoryDeleteDialogDataStoreInjector {
  public static void injectDataStore(HistoryDeleteDialogFragment instance, DataStore<Histories> dataStore) {
    instance.searchHistoryStore = dataStore;
  }
}
