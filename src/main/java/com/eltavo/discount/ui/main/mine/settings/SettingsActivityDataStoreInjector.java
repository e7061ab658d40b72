/*
 * Assigns the given LoginInfo DataStore to the activity's loginInfo field, with no null check.
 */
package com.eltavo.discount.ui.main.mine.settings;

import androidx.datastore.core.DataStore;

import com.eltavo.discount.ui.main.search.LoginInfo;

public final class SettingsActivityDataStoreInjector {
  public static void injectDataStore(SettingsActivity instance, DataStore<LoginInfo> dataStore) {
    instance.loginInfo = dataStore;
  }
}
