/*
 * Declares the inject callback that HiltFootPrintActivityBase needs its generated component to
 * implement.
 */
package com.eltavo.discount.ui.main.mine;

public interface FootPrintActivityInjector {
  void inject(FootPrintActivity footPrintActivity);
}
