/*
 * Returns the fully qualified CategoryDetailsViewModel class name as a fixed string key.
 */
package com.eltavo.discount.ui.main.home.category;

public final class CategoryDetailsViewModelClassNames {
  public static String getCategoryDetailsViewModelClassName() {
    return "com.eltavo.discount.ui.main.home.category.CategoryDetailsViewModel";
  }
}
