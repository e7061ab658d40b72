package com.eltavo.discount.data.source.remote.response.home.recommend

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页商品卡片信息
 *
 * @property chanType 渠道
 * @property couponAmount 优惠券
 * @property imgUrl 图片链接
 * @property name 名称
 * @property originPrice 原价
 * @property price 价格
 * @property salesTip 销量
 * @property id 商品id
 * @property searchId 搜索id
 * @property tags 标签
 * @property itemType 布局类型，默认为0
 */
@Keep
data class GoodsCardInfo(
    val chanType: Int,
    val couponAmount: String,
    val imgUrl: String,
    val name: String,
    val originPrice: String,
    val price: String,
    val salesTip: String,
    val id: String,
    val searchId: String,
    val tags: List<String>,
    override val itemType: Int = 0
) : MultiItemEntity
