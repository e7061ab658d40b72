package com.eltavo.discount.ui.main.mine;

public final class LikenessViewModelKey implements n7.a_2 {
  /**
   * The key follows the string in LikenessViewModelName, not the LikenessViewModel class itself.
   */
  public static String provideKey() {
    return dagger.internal.b_2.d(LikenessViewModelName.getClassName());
  }
}
