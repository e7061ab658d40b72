package com.eltavo.discount.ui.main.life;

import dagger.internal.Preconditions;

import hiltkey.KeyProvider;

/**
 * Provides the view model class name as a lookup key.
 */
public final class LifeViewModelLookup implements KeyProvider {
  /**
   * The key comes from LifeViewModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.d(LifeViewModelName.className());
  }
}
