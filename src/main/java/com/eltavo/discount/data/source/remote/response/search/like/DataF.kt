/*
 * Holds one page of search-like goods cards and whether more pages follow.
 */
package com.eltavo.discount.data.source.remote.response.search.like

import androidx.annotation.Keep

@Keep
data class DataF(
    val list: List<GoodsCardInfo>, val hasNext: Boolean
)
