/*
 * Describes one seckill goods card; unlike the search-like card, salesTip here cannot be null and
 * there is no isFreeShip field.
 */
package com.eltavo.discount.data.source.remote.response.seckill.buy

import androidx.annotation.Keep

@Keep
data class GoodsCardInfo(
    val chanType: Int,
    val couponAmount: Float,
    val id: String,
    val imgUrl: String,
    val name: String,
    val originPrice: Float,
    val price: Float,
    val salesTip: String,
    val searchId: String,
    val tags: List<String>?
)
