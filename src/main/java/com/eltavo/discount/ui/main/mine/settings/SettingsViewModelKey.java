/*
 * Supplies the SettingsViewModel name as a key and throws if it is null.
 */
package com.eltavo.discount.ui.main.mine.settings;

import dagger.internal.Preconditions;

public final class SettingsViewModelKey {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelName.viewModelName());
  }
}
