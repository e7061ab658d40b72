package com.eltavo.discount.ui.main.home.list;

import dagger.internal.Preconditions;

import n7.a_2;

public final class ListModelKeyProvider implements a_2 {
  /**
   * The key is the class name from ListModelClassNames, so the two change together.
   */
  public static String getListModelKey() {
    return Preconditions.d(ListModelClassNames.getListModelClassName());
  }
}
