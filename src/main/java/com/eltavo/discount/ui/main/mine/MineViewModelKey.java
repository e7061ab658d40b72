package com.eltavo.discount.ui.main.mine;

public final class MineViewModelKey implements n7.a_2 {
  /**
   * The key follows the string in MineViewModelName, not the MineViewModel class itself.
   */
  public static String provideKey() {
    return dagger.internal.b_2.d(MineViewModelName.getClassName());
  }
}
