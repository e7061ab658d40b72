/*
 * Concrete tab fragment that passes 2 up as contentLayoutId to HiltInterestTabTwoBase.
 */
package com.eltavo.discount.ui.main.mine;

public final class InterestTabTwoFragment extends HiltInterestTabTwoBase {
  public InterestTabTwoFragment() {
    super(2);
  }
}
