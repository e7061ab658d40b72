/*
 * Describes one goods card in the search-like list, where salesTip and tags may be null.
 */
package com.eltavo.discount.data.source.remote.response.search.like

import androidx.annotation.Keep

/**
 * The isFreeShip field falls back to true when a Kotlin caller leaves it out.
 */
@Keep
data class GoodsCardInfo(
    val chanType: Int,
    val couponAmount: Float,
    val id: String,
    val imgUrl: String,
    val name: String,
    val originPrice: Float,
    val price: Float,
    val salesTip: String?,
    val isFreeShip: Boolean = true,
    val searchId: String,
    val tags: List<String>?
)
