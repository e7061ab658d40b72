/*
 * Returns the fully qualified SearchResultViewModel class name, used as a key.
 */
package com.eltavo.discount.ui.main.search;

public final class SearchResultViewModelName {
  public static String viewModelName() {
    return "com.eltavo.discount.ui.main.search.SearchResultViewModel";
  }
}
