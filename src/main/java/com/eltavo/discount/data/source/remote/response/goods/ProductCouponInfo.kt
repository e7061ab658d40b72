/*
 * Immutable coupon value with an amount, a link, and start and end times.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

@Keep
data class ProductCouponInfo(
    val amount: Float,
    val link: String,
    val startTime: Long,
    val endTime: Long
)
