/*
 * Describes one ranked goods card; unlike the search card, couponAmount is an Int, salesTip and
 * tags cannot be null, and there is no searchId.
 */
package com.eltavo.discount.data.source.remote.response.rank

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
