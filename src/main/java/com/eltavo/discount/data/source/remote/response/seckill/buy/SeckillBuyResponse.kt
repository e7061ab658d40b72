/*
 * Wraps the seckill reply as a status code, a message and one Data page.
 */
package com.eltavo.discount.data.source.remote.response.seckill.buy

import androidx.annotation.Keep

@Keep
data class SeckillBuyResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
