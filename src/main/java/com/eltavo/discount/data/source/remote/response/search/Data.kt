/*
 * Same shape as the rank Data, but its list holds search GoodsCardInfo items.
 */
package com.eltavo.discount.data.source.remote.response.search

import androidx.annotation.Keep

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
