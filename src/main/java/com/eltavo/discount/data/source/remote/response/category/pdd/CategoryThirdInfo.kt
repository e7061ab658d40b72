/*
 * Leaf level of the category tree, holding only an id and name.
 */
package com.eltavo.discount.data.source.remote.response.category.pdd

import androidx.annotation.Keep

@Keep
data class CategoryThirdInfo(
    val id: Int,
    val name: String
)
