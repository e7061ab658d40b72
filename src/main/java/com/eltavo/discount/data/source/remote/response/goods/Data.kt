/*
 * Describes a single goods item in full, with prices, shop, material, media URLs, similar items
 * and coupons.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

/**
 * Only picUrls and coupons are declared nullable. The other lists and nested objects are typed
 * non-null.
 */
@Keep
data class Data(
    val chanType: Int,
    val couponAmount: Float,
    val id: String,
    val isFreeShip: Boolean,
    val material: Material,
    val name: String,
    val originPrice: Float,
    val picUrls: List<String>?,
    val price: Float,
    val salesTip: String,
    val shop: Shop,
    val similar: List<Similar>,
    val url: String,
    val schemaUrl: String,
    val videoUrls: List<Any>,
    val coupons: List<ProductCouponInfo>?
)
