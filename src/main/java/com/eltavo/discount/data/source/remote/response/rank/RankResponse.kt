/*
 * Pairs a code and msg with the rank Data payload.
 */
package com.eltavo.discount.data.source.remote.response.rank

import androidx.annotation.Keep

@Keep
data class RankResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
