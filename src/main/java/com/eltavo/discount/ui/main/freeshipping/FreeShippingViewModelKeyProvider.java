/*
 * Returns the FreeShippingViewModel key through Dagger's non-null check, which throws if the value
 * is null.
 */
package com.eltavo.discount.ui.main.freeshipping;

import dagger.internal.Preconditions;

public final class FreeShippingViewModelKeyProvider {
   public static String getKey() {
      return Preconditions.checkNotNullFromProvides(FreeShippingViewModelKey.getName());
   }
}
