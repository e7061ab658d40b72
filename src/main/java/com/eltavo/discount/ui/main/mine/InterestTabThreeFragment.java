/*
 * Concrete tab fragment that passes 3 up as contentLayoutId to HiltInterestTabThreeBase.
 */
package com.eltavo.discount.ui.main.mine;

public final class InterestTabThreeFragment extends HiltInterestTabThreeBase {
  public InterestTabThreeFragment() {
    super(3);
  }
}
