/*
 * Declares the injection call FavoriteGoodsActivityBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.home.selected.favorite;

public interface FavoriteGoodsActivityComponent {

    void inject(FavoriteGoodsActivity favoriteGoodsActivity);
}
