/*
 * Pairs a hasNext flag with the sale list's Info entries.
 */
package com.eltavo.discount.data.source.remote.response.news.sale

import androidx.annotation.Keep

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<Info>
)
