package com.eltavo.discount.ui.main.home;

import dagger.internal.Preconditions;

import n7.a_2;

public final class HomeViewModelKeyProvider implements a_2 {
  /**
   * The key is the HomeViewModel class name, so it changes together with HomeViewModelClassNames.
   */
  public static String getViewModelKey() {
    return Preconditions.d(HomeViewModelClassNames.getViewModelClassName());
  }
}
