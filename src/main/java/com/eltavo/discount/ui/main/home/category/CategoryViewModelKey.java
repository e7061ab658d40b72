/*
 * Provides the CategoryViewModel key, passing its class name through Dagger's null check for
 * provided values.
 */
package com.eltavo.discount.ui.main.home.category;

import dagger.internal.Preconditions;

public final class CategoryViewModelKey {
  public static String getCategoryViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CategoryViewModelClassNames.getCategoryViewModelClassName());
  }
}
