/*
 * Returns the fully qualified class name of LikenessViewModel as a fixed string.
 */
package com.eltavo.discount.ui.main.mine;

public final class LikenessViewModelName {
  public static String getClassName() {
    return "com.eltavo.discount.ui.main.mine.LikenessViewModel";
  }
}
