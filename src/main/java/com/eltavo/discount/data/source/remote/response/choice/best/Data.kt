/*
 * Holds one page of goods cards plus the hasNext flag sent with them.
 */
package com.eltavo.discount.data.source.remote.response.choice.best

import androidx.annotation.Keep
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

@Keep
data class Data(
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
