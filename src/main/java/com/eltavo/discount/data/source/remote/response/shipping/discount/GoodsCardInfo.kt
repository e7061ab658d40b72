/*
 * One goods card; unlike GoodsItemDto, every field is declared non-nullable, prices are Float and
 * couponAmount is Int.
 */
package com.eltavo.discount.data.source.remote.response.shipping.discount

import androidx.annotation.Keep

@Keep
data class GoodsCardInfo(
    val chanType: Int,
    val couponAmount: Int,
    val id: String,
    val imgUrl: String,
    val name: String,
    val originPrice: Float,
    val price: Float,
    val salesTip: String,
    val tags: List<String>
)
