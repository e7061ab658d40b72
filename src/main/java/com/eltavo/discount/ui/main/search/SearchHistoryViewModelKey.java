/*
 * Supplies the SearchHistoryViewModel name as a key and throws if it is null.
 */
package com.eltavo.discount.ui.main.search;

import dagger.internal.Preconditions;

public final class SearchHistoryViewModelKey {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SearchHistoryViewModelName.viewModelName());
  }
}
