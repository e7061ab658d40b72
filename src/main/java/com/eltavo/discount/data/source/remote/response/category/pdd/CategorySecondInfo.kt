/*
 * Middle level of the category tree; children is a nullable var, so callers must handle null and
 * it can be reassigned.
 */
package com.eltavo.discount.data.source.remote.response.category.pdd

import androidx.annotation.Keep

@Keep
data class CategorySecondInfo(
    val id: Int,
    val name: String,
    var children: List<CategoryThirdInfo>?
)
