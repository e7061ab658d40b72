/*
 * Holds a sale reservation's price, status and type, plus start and end times for both the
 * reservation and panicBuying periods.
 */
package com.eltavo.discount.data.source.remote.response.news.sale

import androidx.annotation.Keep

@Keep
data class ReserveInfo(
    val endTime: Long,
    val panicBuyingEndTime: Long,
    val panicBuyingStartTime: Long,
    val price: Float,
    val startTime: Long,
    val status: Int,
    val type: Int
)
