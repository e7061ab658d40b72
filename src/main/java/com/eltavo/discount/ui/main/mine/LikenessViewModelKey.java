/*
 * Returns the class name from LikenessViewModelName, with Dagger's non-null check applied on the
 * way out.
 */
package com.eltavo.discount.ui.main.mine;

public final class LikenessViewModelKey {
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LikenessViewModelName.getClassName());
  }
}
