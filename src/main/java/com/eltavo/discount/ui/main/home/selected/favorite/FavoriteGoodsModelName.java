package com.eltavo.discount.ui.main.home.selected.favorite;

/** Holds the fully qualified class name of the view model. */
public final class FavoriteGoodsModelName {
  /**
   * Returns the fully qualified class name of the view model.
   */
  public static String className() {
    // FavoriteGoodsModelKey builds its key from this string, so edit both together.
    return "com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsModel";
  }
}
