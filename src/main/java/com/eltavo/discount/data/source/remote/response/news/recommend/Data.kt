/*
 * Pairs a hasNext flag with GoodsCardInfo items taken from the home recommend package.
 */
package com.eltavo.discount.data.source.remote.response.news.recommend

import androidx.annotation.Keep
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
