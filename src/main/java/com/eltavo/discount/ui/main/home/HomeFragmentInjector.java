/*
 * Lets the fragment component fill a HomeFragment's injected members.
 */
package com.eltavo.discount.ui.main.home;

public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
