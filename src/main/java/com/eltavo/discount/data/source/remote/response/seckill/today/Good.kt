/*
 * One product inside a plan, with prices, coupon amount and ids; tags may be null, and the
 * reminder flag is mutable and defaults to false.
 */
package com.eltavo.discount.data.source.remote.response.seckill.today

import androidx.annotation.Keep

@Keep
data class Good(
    val chanType: Int,
    val couponAmount: Float,
    val id: String,
    val imgUrl: String,
    val name: String,
    val originPrice: Float,
    val price: Float,
    val salesTip: String,
    val searchId: String,
    val tags: List<String>?,
    var isAddedReminder: Boolean = false
)
