/*
 * Pairs a code and msg with the search Data payload.
 */
package com.eltavo.discount.data.source.remote.response.search

import androidx.annotation.Keep

@Keep
data class SearchResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
