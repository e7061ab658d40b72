/*
 * Contract the activity component implements to inject a SettingsActivity.
 */
package com.eltavo.discount.ui.main.mine.settings;

public interface SettingsActivityInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
