/*
 * Returns the class name from InterestViewModelName, with Dagger's non-null check applied on the
 * way out.
 */
package com.eltavo.discount.ui.main.mine;

public final class InterestViewModelKey {
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InterestViewModelName.getClassName());
  }
}
