package com.eltavo.discount.ui.main.home.selected.fashion;

import dagger.internal.Preconditions;

/**
 * Provides the view model class name as a lookup key.
 */
public final class FashionGoodsModelKey {
  /**
   * The key comes from FashionGoodsModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.checkNotNullFromProvides(FashionGoodsModelName.className());
  }
}
