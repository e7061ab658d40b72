/*
 * Describes a compact goods card for listing similar items.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

/**
 * searchId sits beside the item id, and price, couponAmount and originPrice are Floats.
 */
@Keep
data class GoodsCardInfo(
    val chanType: Int,
    val id: String,
    val name: String,
    val imgUrl: String,
    val tags: List<String>,
    val salesTip: String,
    val price: Float,
    val couponAmount: Float,
    val originPrice: Float,
    val searchId: String
)
