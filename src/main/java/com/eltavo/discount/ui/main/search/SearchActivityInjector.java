/*
 * Contract the activity component implements to inject a SearchActivity.
 */
package com.eltavo.discount.ui.main.search;

public interface SearchActivityInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
