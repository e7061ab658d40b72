/*
 * Concrete tab fragment that passes 1 up as contentLayoutId to HiltInterestTabOneBase.
 */
package com.eltavo.discount.ui.main.mine;

public final class InterestTabOneFragment extends HiltInterestTabOneBase {
  public InterestTabOneFragment() {
    super(1);
  }
}
