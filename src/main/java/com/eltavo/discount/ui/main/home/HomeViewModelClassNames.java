/*
 * Returns HomeViewModel's fully qualified class name as a fixed string.
 */
package com.eltavo.discount.ui.main.home;

public final class HomeViewModelClassNames {
  public static String getViewModelClassName() {
    return "com.eltavo.discount.ui.main.home.HomeViewModel";
  }
}
