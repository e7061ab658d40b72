/*
 * Supplies the HomeViewModel key, routed through Dagger's null check for provided values.
 */
package com.eltavo.discount.ui.main.home;

import dagger.internal.Preconditions;

public final class HomeViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelClassNames.getViewModelClassName());
  }
}
