package com.eltavo.discount.data.source.remote.response.shipping.exclusive

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto

/**
 * 包邮专享
 *
 * @param hasNext 是否有下一页
 * @param list 商品列表
 */
@Keep
data class ShippingExclusiveDto(
    @Expose
    @SerializedName("hasNext")
    val hasNext: Boolean? = false,
    @Expose
    @SerializedName("list")
    val list: List<GoodsItemDto>? = null
)
