package com.eltavo.discount.ui.main.mine

/**
 * Sealed, so every item kind is known; type defaults to 0.
 */
sealed class BaseItem(val type: Int = 0)
