/*
 * Contract the activity component implements to inject an AboutActivity.
 */
package com.eltavo.discount.ui.main.mine.settings;

public interface AboutActivityInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
