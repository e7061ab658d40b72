/*
 * Returns the class name from FootPrintViewModelName, with Dagger's non-null check applied on the
 * way out.
 */
package com.eltavo.discount.ui.main.mine;

public final class FootPrintViewModelKey {
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FootPrintViewModelName.getClassName());
  }
}
