package com.eltavo.discount.ui.main.home.category;

import dagger.internal.Preconditions;

import n7.a_2;

public final class CategoryDetailsViewModelKeyProvider implements a_2 {
  /**
   * The key is the class name from CategoryDetailsViewModelClassNames, so the two change together.
   */
  public static String getCategoryDetailsViewModelKey() {
    return Preconditions.d(CategoryDetailsViewModelClassNames.getCategoryDetailsViewModelClassName());
  }
}
