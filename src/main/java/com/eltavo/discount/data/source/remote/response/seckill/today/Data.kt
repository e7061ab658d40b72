/*
 * Response payload pairing a list of timed plans with a separate list of today-buy items.
 */
package com.eltavo.discount.data.source.remote.response.seckill.today

import androidx.annotation.Keep

@Keep
data class Data(
    val planList: List<Plan>,
    val todayBuy: List<TodayBuy>
)
