/*
 * Wraps a list of rank goods cards; hasNext flags whether more entries follow.
 */
package com.eltavo.discount.data.source.remote.response.rank

import androidx.annotation.Keep

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
