/*
 * Contract the fragment component implements to inject a SearchHistoryFragment.
 */
package com.eltavo.discount.ui.main.search;

public interface SearchHistoryFragmentInjector {
  void injectSearchHistoryFragment(SearchHistoryFragment searchHistoryFragment);
}
