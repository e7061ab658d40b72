package com.eltavo.discount.ui.main.home.selected.fashion;

import dagger.internal.Preconditions;

import hiltkey.KeyProvider;

/**
 * Provides the view model class name as a lookup key.
 */
public final class FashionGoodsModelLookup implements KeyProvider {
  /**
   * The key comes from FashionGoodsModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.d(FashionGoodsModelName.className());
  }
}
