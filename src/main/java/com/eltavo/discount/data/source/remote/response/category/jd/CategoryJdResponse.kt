/*
 * Carries a status code, message and list of category id and name pairs.
 */
package com.eltavo.discount.data.source.remote.response.category.jd

import androidx.annotation.Keep

@Keep
data class CategoryJdResponse(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
