/*
 * Provides the ListModel key, passing its class name through Dagger's provided-value null check.
 */
package com.eltavo.discount.ui.main.home.list;

import dagger.internal.Preconditions;

public final class ListModelKey {
  public static String getListModelKey() {
    return Preconditions.checkNotNullFromProvides(ListModelClassNames.getListModelClassName());
  }
}
