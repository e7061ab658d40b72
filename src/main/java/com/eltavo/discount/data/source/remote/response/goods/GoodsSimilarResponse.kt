/*
 * Wraps a list of goods cards with a result code and message.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

@Keep
data class GoodsSimilarResponse(
    val code: Int,
    val data: List<GoodsCardInfo>,
    val msg: String
)
