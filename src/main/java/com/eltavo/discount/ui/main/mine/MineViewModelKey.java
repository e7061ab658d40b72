/*
 * Returns MineViewModelName's class name after Dagger's non-null check.
 */
package com.eltavo.discount.ui.main.mine;

public final class MineViewModelKey {
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MineViewModelName.getClassName());
  }
}
