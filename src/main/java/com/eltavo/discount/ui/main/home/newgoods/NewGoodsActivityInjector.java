package com.eltavo.discount.ui.main.home.newgoods;

/**
 * NewGoodsActivityBase casts its component to this, so the component must implement it.
 */
public interface NewGoodsActivityInjector {
  void injectNewGoodsActivity(NewGoodsActivity newGoodsActivity);
}
