/*
 * Lets the activity component fill a CategoryActivity's injected members.
 */
package com.eltavo.discount.ui.main.home.category;

public interface CategoryActivityInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
