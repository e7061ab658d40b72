/*
 * Describes one favorite item; its fields mirror Fashion one for one, yet the two stay separate
 * types.
 */
package com.eltavo.discount.data.source.remote.response.choice

import androidx.annotation.Keep

@Keep
data class Favorite(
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
