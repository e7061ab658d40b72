package com.eltavo.discount.ui.main.mine;

public interface FootPrintFragmentInjector {
  /**
   * HiltFootPrintFragmentBase casts the component to this type, so the component must implement
   * it.
   */
  void inject(FootPrintFragment footPrintFragment);
}
