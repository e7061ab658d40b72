package com.eltavo.discount.ui.main.mine.settings;

import dagger.internal.Preconditions;

import n7.a_2;

/**
 * Keyed by the view model's fully qualified class name, so each view model here gets its own key.
 */
public final class AboutViewModelKeyProvider implements a_2 {
  public static String provideKey() {
    return Preconditions.d(AboutViewModelName.viewModelName());
  }
}
