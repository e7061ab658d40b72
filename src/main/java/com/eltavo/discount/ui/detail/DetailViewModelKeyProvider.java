/*
 * Returns the DetailViewModel key through Dagger's non-null check, which throws if the value is
 * null.
 */
package com.eltavo.discount.ui.detail;

import dagger.internal.Preconditions;

public final class DetailViewModelKeyProvider {
   public static String getKey() {
      return Preconditions.checkNotNullFromProvides(DetailViewModelKey.getName());
   }
}
