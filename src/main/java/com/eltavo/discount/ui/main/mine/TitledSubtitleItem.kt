package com.eltavo.discount.ui.main.mine

/**
 * 标题和副标题的结构
 *
 * @param title 标题
 * @param subtitle 副标题
 */
class TitledSubtitleItem(var title: String, var subtitle: String?)
