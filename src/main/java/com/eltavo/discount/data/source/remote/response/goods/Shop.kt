/*
 * Immutable data class holding a shop's numeric id, logo URL and name.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

@Keep
data class Shop (

    val id: Long,
    val logoUrl: String,
    val name: String
)
