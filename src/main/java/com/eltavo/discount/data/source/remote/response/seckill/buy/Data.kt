/*
 * Holds one page of seckill goods cards plus a flag for further pages.
 */
package com.eltavo.discount.data.source.remote.response.seckill.buy

import androidx.annotation.Keep

@Keep
data class Data(
    val hasNext: Boolean,
    val list: ArrayList<GoodsCardInfo>
)
