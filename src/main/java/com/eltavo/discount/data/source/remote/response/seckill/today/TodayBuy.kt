/*
 * The same product fields as Good, except that tags cannot be null and there is no reminder flag.
 */
package com.eltavo.discount.data.source.remote.response.seckill.today

import androidx.annotation.Keep

@Keep
data class TodayBuy(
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
