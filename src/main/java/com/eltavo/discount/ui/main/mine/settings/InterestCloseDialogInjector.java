/*
 * Contract the fragment component implements to inject an InterestCloseDialogFragment.
 */
package com.eltavo.discount.ui.main.mine.settings;

public interface InterestCloseDialogInjector {
  void injectInterestCloseDialog(InterestCloseDialogFragment interestCloseDialogFragment);
}
