/*
 * Lets the fragment component fill a FreeShippingNewerFragment's injected members.
 */
package com.eltavo.discount.ui.main.freeshipping.newer;

public interface FreeShippingNewerFragmentInjector {
  void injectFreeShippingNewerFragment(FreeShippingNewerFragment freeShippingNewerFragment);
}
