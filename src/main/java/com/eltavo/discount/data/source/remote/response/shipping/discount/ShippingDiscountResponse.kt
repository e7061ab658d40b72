/*
 * Response envelope pairing a status code and message with one Data page.
 */
package com.eltavo.discount.data.source.remote.response.shipping.discount

import androidx.annotation.Keep

@Keep
data class ShippingDiscountResponse(
    val code: Int,
    val data: Data,
    val msg: String
)
