package com.eltavo.discount.ui.main.mine

/**
 * Open to the Java login card (DefaultHistoriesSerializer); type defaults to 0.
 */
abstract class BaseItem(val type: Int = 0)
