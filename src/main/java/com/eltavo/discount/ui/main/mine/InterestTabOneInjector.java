/*
 * Declares the inject callback for InterestTabOneFragment that its generated component implements.
 */
package com.eltavo.discount.ui.main.mine;

public interface InterestTabOneInjector {
  void inject(InterestTabOneFragment interestTabOneFragment);
}
