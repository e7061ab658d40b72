/*
 * Returns the fully qualified SearchHistoryViewModel class name, used as a key.
 */
package com.eltavo.discount.ui.main.search;

public final class SearchHistoryViewModelName {
  public static String viewModelName() {
    return "com.eltavo.discount.ui.main.search.SearchHistoryViewModel";
  }
}
