package com.eltavo.discount.ui.detail;

import dagger.internal.b_2;

import n7.a_2;

public final class DetailViewModelKeyProvider implements a_2 {
   /**
    * Key is derived from the detail view model's fully qualified class name.
    */
   public static String getKey() {
      return b_2.d(DetailViewModelKey.getName());
   }
}
