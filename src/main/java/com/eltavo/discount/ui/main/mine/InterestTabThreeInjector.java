/*
 * Declares the inject callback for InterestTabThreeFragment that its generated component
 * implements.
 */
package com.eltavo.discount.ui.main.mine;

public interface InterestTabThreeInjector {
  void inject(InterestTabThreeFragment interestTabThreeFragment);
}
