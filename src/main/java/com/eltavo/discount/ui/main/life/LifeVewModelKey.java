package com.eltavo.discount.ui.main.life;

import dagger.internal.Preconditions;

/**
 * Provides the view model class name as a lookup key.
 */
public final class LifeVewModelKey {
  /**
   * The key comes from LifeViewModelName.className(); change the key there, not here.
   */
  public static String lookupName() {
    return Preconditions.checkNotNullFromProvides(LifeViewModelName.className());
  }
}
