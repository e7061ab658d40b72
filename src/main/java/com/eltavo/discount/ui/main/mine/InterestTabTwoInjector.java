/*
 * Declares the inject callback for InterestTabTwoFragment that its generated component implements.
 */
package com.eltavo.discount.ui.main.mine;

public interface InterestTabTwoInjector {
  void inject(InterestTabTwoFragment interestTabTwoFragment);
}
