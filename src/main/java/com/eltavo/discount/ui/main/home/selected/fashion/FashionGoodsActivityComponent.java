/*
 * Declares the injection call FashionGoodsActivityBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.home.selected.fashion;

public interface FashionGoodsActivityComponent {

    void inject(FashionGoodsActivity fashionGoodsActivity);
}
