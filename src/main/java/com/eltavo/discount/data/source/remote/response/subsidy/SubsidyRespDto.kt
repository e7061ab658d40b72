package com.eltavo.discount.data.source.remote.response.subsidy

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 补贴
 *
 * @param hasNext 是否有下一页
 * @param list 商品列表
 * @param topGoods 置顶商品
 */
@Keep
data class SubsidyRespDto(
    @Expose
    @SerializedName("hasNext")
    val hasNext: Boolean? = false,
    @Expose
    @SerializedName("list")
    val list: List<GoodsItemDto>? = null,
    @Expose
    @SerializedName("topGoods")
    val topGoods: List<GoodsItemDto>? = null
)
