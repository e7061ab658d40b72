/*
 * Lets the fragment component fill a ListFragment's injected members.
 */
package com.eltavo.discount.ui.main.home.list;

public interface ListFragmentInjector {
  void injectListFragment(ListFragment listFragment);
}
