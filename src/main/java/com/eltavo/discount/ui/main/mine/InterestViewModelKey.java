package com.eltavo.discount.ui.main.mine;

public final class InterestViewModelKey implements n7.a_2 {
  /**
   * The key follows the string in InterestViewModelName, not the InterestViewModel class itself.
   */
  public static String provideKey() {
    return dagger.internal.b_2.d(InterestViewModelName.getClassName());
  }
}
