/*
 * Returns the fully qualified class name of FootPrintViewModel as a fixed string.
 */
package com.eltavo.discount.ui.main.mine;

public final class FootPrintViewModelName {
  public static String getClassName() {
    return "com.eltavo.discount.ui.main.mine.FootPrintViewModel";
  }
}
