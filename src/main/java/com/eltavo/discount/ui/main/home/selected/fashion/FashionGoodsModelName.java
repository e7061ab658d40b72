package com.eltavo.discount.ui.main.home.selected.fashion;

/** Holds the fully qualified class name of the view model. */
public final class FashionGoodsModelName {
  /**
   * Returns the fully qualified class name of the view model.
   */
  public static String className() {
    // FashionGoodsModelKey builds its key from this string, so edit both together.
    return "com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsModel";
  }
}
