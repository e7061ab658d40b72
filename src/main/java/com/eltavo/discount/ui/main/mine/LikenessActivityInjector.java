/*
 * Declares the inject callback that HiltLikenessActivityBase needs its generated component to
 * implement.
 */
package com.eltavo.discount.ui.main.mine;

public interface LikenessActivityInjector {
  void inject(LikenessActivity likenessActivity);
}
