/*
 * One category entry: a numeric id paired with its display name.
 */
package com.eltavo.discount.data.source.remote.response.category.jd

import androidx.annotation.Keep

@Keep
data class Data(
    val id: Int,
    val name: String
)
