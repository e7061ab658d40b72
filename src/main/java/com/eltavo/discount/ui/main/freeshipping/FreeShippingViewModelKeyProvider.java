package com.eltavo.discount.ui.main.freeshipping;

import dagger.internal.b_2;

import n7.a_2;

public final class FreeShippingViewModelKeyProvider implements a_2 {
   /**
    * Key is derived from the free shipping view model's fully qualified class name.
    */
   public static String getKey() {
      return b_2.d(FreeShippingViewModelKey.getName());
   }
}
