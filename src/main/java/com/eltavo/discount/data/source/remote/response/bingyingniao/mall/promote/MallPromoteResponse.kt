/*
 * Pairs a status code and message with one Data object holding a url.
 */
package com.eltavo.discount.data.source.remote.response.bingyingniao.mall.promote

import androidx.annotation.Keep

@Keep
data class MallPromoteResponse(
    val code: Int,
    val message: String,
    val data: Data
)
