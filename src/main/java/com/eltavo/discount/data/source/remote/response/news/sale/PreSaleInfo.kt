/*
 * Holds the presale prices, status codes and Long time fields for one sale entry inside Info.
 */
package com.eltavo.discount.data.source.remote.response.news.sale

import androidx.annotation.Keep

@Keep
data class PreSaleInfo(
    val amountDeposit: Float,
    val balanceEndTime: Long,
    val balanceStartTime: Long,
    val discountType: Int,
    val earnest: Float,
    val preAmountDeposit: Int,
    val preSaleEndTime: Long,
    val preSalePayType: Int,
    val preSaleStartTime: Long,
    val preSaleStatus: Int,
    val price: Float,
    val shipTime: Long
)
