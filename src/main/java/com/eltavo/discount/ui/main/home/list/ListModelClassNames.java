/*
 * Returns ListModel's fully qualified class name as a fixed string.
 */
package com.eltavo.discount.ui.main.home.list;

public final class ListModelClassNames {
  public static String getListModelClassName() {
    return "com.eltavo.discount.ui.main.home.list.ListModel";
  }
}
