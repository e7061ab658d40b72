/*
 * Returns the fully qualified CategoryViewModel class name as a fixed string key.
 */
package com.eltavo.discount.ui.main.home.category;

public final class CategoryViewModelClassNames {
  public static String getCategoryViewModelClassName() {
    return "com.eltavo.discount.ui.main.home.category.CategoryViewModel";
  }
}
