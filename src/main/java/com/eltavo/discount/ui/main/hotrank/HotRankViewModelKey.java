package com.eltavo.discount.ui.main.hotrank;

import dagger.internal.Preconditions;

/**
 * Provides the view model class name as a lookup key.
 */
public final class HotRankViewModelKey {
  /**
   * The key comes from HotRankViewModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.checkNotNullFromProvides(HotRankViewModelName.className());
  }
}
