package com.eltavo.discount.ui.main.hotrank;

import dagger.internal.Preconditions;

import hiltkey.KeyProvider;

/**
 * Provides the view model class name as a lookup key.
 */
public final class HotRankViewModelLookup implements KeyProvider {
  /**
   * The key comes from HotRankViewModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.d(HotRankViewModelName.className());
  }
}
