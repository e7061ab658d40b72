/*
 * One page of goods cards, with hasNext telling whether more pages follow.
 */
package com.eltavo.discount.data.source.remote.response.shipping.discount

import androidx.annotation.Keep

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
