/*
 * Returns the fully qualified PermissionViewModel class name, used as a key.
 */
package com.eltavo.discount.ui.main.mine.settings;

public final class PermissionViewModelName {
  public static String viewModelName() {
    return "com.eltavo.discount.ui.main.mine.settings.PermissionViewModel";
  }
}
