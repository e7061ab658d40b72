/*
 * Holds one sale item's goods fields, with prices and couponAmount as Float and tags as strings.
 */
package com.eltavo.discount.data.source.remote.response.news.sale

import androidx.annotation.Keep

@Keep
data class Goods(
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
