/*
 * Returns the fully qualified class name of InterestViewModel as a fixed string.
 */
package com.eltavo.discount.ui.main.mine;

public final class InterestViewModelName {
  public static String getClassName() {
    return "com.eltavo.discount.ui.main.mine.InterestViewModel";
  }
}
