/*
 * Declares the inject callback that HiltInterestFragmentBase needs its generated component to
 * implement.
 */
package com.eltavo.discount.ui.main.mine;

public interface InterestFragmentInjector {
  void inject(InterestFragment interestFragment);
}
