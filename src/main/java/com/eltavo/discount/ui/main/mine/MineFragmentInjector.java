/*
 * Declares the inject callback that HiltMineFragmentBase needs its generated component to
 * implement.
 */
package com.eltavo.discount.ui.main.mine;

public interface MineFragmentInjector {
  void inject(MineFragment mineFragment);
}
