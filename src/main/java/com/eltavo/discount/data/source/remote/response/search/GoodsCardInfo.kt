/*
 * Describes one search result card; couponAmount is a Float, salesTip and tags may be null, so
 * callers must handle their absence, and each card carries a searchId.
 */
package com.eltavo.discount.data.source.remote.response.search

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
    val salesTip: String?,
    val tags: List<String>?,
    val searchId : String
)
