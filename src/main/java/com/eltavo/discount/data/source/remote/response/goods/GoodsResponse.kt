/*
 * Wraps one detailed goods item with a result code and message.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

@Keep
data class GoodsResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
