/*
 * Returns the fully qualified AboutViewModel class name, used as a key.
 */
package com.eltavo.discount.ui.main.mine.settings;

public final class AboutViewModelName {
  public static String viewModelName() {
    return "com.eltavo.discount.ui.main.mine.settings.AboutViewModel";
  }
}
