package com.eltavo.discount.ui.main.mine

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider

/**
 * isSelected is the only mutable field; itemType satisfies ItemTypeProvider.
 */
class MineItem(
    val id: Int,
    val title: String,
    val extra: String,
    override val itemType: Int,
    var isSelected: Boolean = false,
) : ItemTypeProvider
