/*
 * Top-level envelope carrying a numeric code, a message and the Data payload.
 */
package com.eltavo.discount.data.source.remote.response.seckill.today

import androidx.annotation.Keep

@Keep
data class SeckillTodayResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
