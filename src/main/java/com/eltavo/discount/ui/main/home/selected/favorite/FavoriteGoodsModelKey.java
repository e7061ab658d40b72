package com.eltavo.discount.ui.main.home.selected.favorite;

import dagger.internal.Preconditions;

/**
 * Provides the view model class name as a lookup key.
 */
public final class FavoriteGoodsModelKey {
  /**
   * The key comes from FavoriteGoodsModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.checkNotNullFromProvides(FavoriteGoodsModelName.className());
  }
}
