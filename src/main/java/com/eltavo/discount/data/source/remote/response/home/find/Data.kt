package com.eltavo.discount.data.source.remote.response.home.find

import androidx.annotation.Keep

import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

/**
 * 尝试发现分页数据
 *
 * @property hasNext 是否有下一页
 * @property list 商品列表
 */
@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
