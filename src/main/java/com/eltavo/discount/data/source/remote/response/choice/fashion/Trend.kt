/*
 * Describes one trend item: Float price, original price and coupon amount, a list of tag strings,
 * and string id and searchId.
 */
package com.eltavo.discount.data.source.remote.response.choice.fashion

import androidx.annotation.Keep

@Keep
data class Trend(
    val chanType: Int,
    val couponAmount: Float,
    val id: String,
    val imgUrl: String,
    val name: String,
    val originPrice: Float,
    val price: Float,
    val salesTip: String,
    val searchId: String,
    val tags: List<String>
)
