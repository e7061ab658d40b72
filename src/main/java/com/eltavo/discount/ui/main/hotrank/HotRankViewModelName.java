package com.eltavo.discount.ui.main.hotrank;

/** Holds the fully qualified class name of the view model. */
public final class HotRankViewModelName {
  /**
   * Returns the fully qualified class name of the view model.
   */
  public static String className() {
    // HotRankViewModelKey builds its key from this string, so edit both together.
    return "com.eltavo.discount.ui.main.hotrank.HotRankViewModel";
  }
}
