/*
 * Contract the fragment component implements to inject a SearchResultFragment.
 */
package com.eltavo.discount.ui.main.search;

public interface SearchResultFragmentInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
