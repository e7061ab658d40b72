/*
 * Holds a page of goods cards, the hasNext flag, and a separate list of Trend entries.
 */
package com.eltavo.discount.data.source.remote.response.choice.fashion

import androidx.annotation.Keep
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>,
    val trends: List<Trend>
)
