/*
 * Groups the choice payload: fashion and favorite item lists, a hasNext flag, and a list of
 * GoodsCardInfo cards.
 */
package com.eltavo.discount.data.source.remote.response.choice

import androidx.annotation.Keep
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

@Keep
data class Data(
    val fashion: List<Fashion>,
    val favorite: List<Favorite>,
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>
)
