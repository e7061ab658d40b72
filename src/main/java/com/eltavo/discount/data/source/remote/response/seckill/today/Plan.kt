/*
 * A timed group of products: a start time plus a mutable ArrayList of goods.
 */
package com.eltavo.discount.data.source.remote.response.seckill.today

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class Plan(
    val goods: ArrayList<Good>,
    val startTime: Long,
)
