package com.eltavo.discount.ui.main.life;

/** Holds the fully qualified class name of the view model. */
public final class ValidCodeLoginViewModelName {
  /**
   * Returns the fully qualified class name of the view model.
   */
  public static String className() {
    // ValidCodeLoginViewModelKey builds its key from this string, so edit both together.
    return "com.eltavo.discount.ui.main.life.ValidCodeLoginViewModel";
  }
}
