package com.eltavo.discount.ui.main.home.selected.favorite;

import dagger.internal.Preconditions;

import hiltkey.KeyProvider;

/**
 * Provides the view model class name as a lookup key.
 */
public final class FavoriteGoodsModelLookup implements KeyProvider {
  /**
   * The key comes from FavoriteGoodsModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.d(FavoriteGoodsModelName.className());
  }
}
