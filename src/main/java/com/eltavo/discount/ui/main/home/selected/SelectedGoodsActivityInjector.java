/*
 * Declares the one call that injects a SelectedGoodsActivity's dependencies.
 */
package com.eltavo.discount.ui.main.home.selected;

public interface SelectedGoodsActivityInjector {
    void injectActivity(SelectedGoodsActivity activity);
}
