package com.eltavo.discount.ui.main.mine

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider

/**
 * 我的页面设置列表项的数据结构
 *
 * @param id 列表项的id
 * @param title 列表项的标题
 * @param extra 列表项的扩展字段
 */
class MineSettingItem(var id: Int, var title: String, var extra: String, override var itemType: Int) : ItemTypeProvider
