package com.eltavo.discount.ui.main.life;

/** Holds the fully qualified class name of the view model. */
public final class LifeViewModelName {
  /**
   * Returns the fully qualified class name of the view model.
   */
  public static String className() {
    // LifeVewModelKey builds its key from this string, so edit both together.
    return "com.eltavo.discount.ui.main.life.LifeVewModel";
  }
}
