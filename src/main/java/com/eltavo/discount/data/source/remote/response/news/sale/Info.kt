/*
 * Groups one entry's Goods with its PreSaleInfo and ReserveInfo records.
 */
package com.eltavo.discount.data.source.remote.response.news.sale

import androidx.annotation.Keep

@Keep
data class Info(
    val goods: Goods,
    val preSaleInfo: PreSaleInfo,
    val reserveInfo: ReserveInfo
)
