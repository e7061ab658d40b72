/*
 * Describes one page of free-shipping goods from a remote response, split into first-buy,
 * group-buy, new-user and general lists.
 */
package com.eltavo.discount.data.source.remote.response.freeshipping

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto

/**
 * Every field is nullable and defaults to null, so any list or the hasNext paging flag may be
 * absent, and callers must null-check each one before use.
 */
@Keep
data class FreeShippingDto(
    @Expose
    @SerializedName("firstBuy")
    val firstBuy: List<GoodsItemDto>? = null,
    @Expose
    @SerializedName("groupBuy")
    val groupBuy: List<GoodsItemDto>? = null,
    @Expose
    @SerializedName("hasNext")
    val hasNext: Boolean? = null,
    @Expose
    @SerializedName("list")
    val list: List<GoodsItemDto>? = null,
    @Expose
    @SerializedName("newUser")
    val newUser: List<GoodsItemDto>? = null
)
