package com.eltavo.discount.ui.main.home.category;

import dagger.internal.Preconditions;

import n7.a_2;

public final class CategoryViewModelKeyProvider implements a_2 {
  /**
   * The key is the class name from CategoryViewModelClassNames, so the two change together.
   */
  public static String getCategoryViewModelKey() {
    return Preconditions.d(CategoryViewModelClassNames.getCategoryViewModelClassName());
  }
}
