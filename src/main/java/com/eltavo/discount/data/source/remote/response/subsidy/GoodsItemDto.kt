package com.eltavo.discount.data.source.remote.response.subsidy

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 所有商品通用的，例如补贴、包邮等
 *
 * @param brandName 品牌名称
 * @param chanType 渠道类型
 * @param couponAmount 券金额
 * @param id 商品ID
 * @param imgUrl 商品图片URL
 * @param name 商品名称
 * @param originPrice 原价
 * @param price 现价
 * @param salesTip 销售信息
 * @param searchId 搜索ID
 * @param serviceTags 服务标签
 * @param tags 商品标签
 */
@Keep
data class GoodsItemDto(
    @Expose
    @SerializedName("brandName")
    val brandName: String? = null,
    @Expose
    @SerializedName("chanType")
    val chanType: Int? = null,
    @Expose
    @SerializedName("couponAmount")
    val couponAmount: String? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("originPrice")
    val originPrice: String? = null,
    @Expose
    @SerializedName("price")
    val price: String? = null,
    @Expose
    @SerializedName("salesTip")
    val salesTip: String? = null,
    @Expose
    @SerializedName("searchId")
    val searchId: String? = null,
    @Expose
    @SerializedName("serviceTags")
    val serviceTags: List<String>? = null,
    @Expose
    @SerializedName("tags")
    val tags: List<String>? = null
)
