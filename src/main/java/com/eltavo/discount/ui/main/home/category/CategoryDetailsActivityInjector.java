/*
 * Lets the activity component fill a CategoryDetailsActivity's injected members.
 */
package com.eltavo.discount.ui.main.home.category;

public interface CategoryDetailsActivityInjector {
  void injectCategoryDetailsActivity(CategoryDetailsActivity categoryDetailsActivity);
}
