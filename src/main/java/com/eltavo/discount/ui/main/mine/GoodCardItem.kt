/*
 * Carries a list of URL strings as a BaseItem whose type is fixed at 1.
 */
package com.eltavo.discount.ui.main.mine

data class GoodCardItem(
    val urls: List<String>
) : BaseItem(1)
