/*
 * Provides the CategoryDetailsViewModel key by passing its class name through Dagger's
 * checkNotNullFromProvides, which rejects null.
 */
package com.eltavo.discount.ui.main.home.category;

import dagger.internal.Preconditions;

public final class CategoryDetailsViewModelKey {
  public static String getCategoryDetailsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CategoryDetailsViewModelClassNames.getCategoryDetailsViewModelClassName());
  }
}
