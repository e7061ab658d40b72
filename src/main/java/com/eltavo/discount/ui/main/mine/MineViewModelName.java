/*
 * Returns the fully qualified class name of MineViewModel as a fixed string.
 */
package com.eltavo.discount.ui.main.mine;

public final class MineViewModelName {
  public static String getClassName() {
    return "com.eltavo.discount.ui.main.mine.MineViewModel";
  }
}
