/*
 * Returns first-level categories, each nesting optional second and third levels, and passes msg
 * and code up to BaseResponse.
 */
package com.eltavo.discount.data.source.remote.response.category.pdd

import androidx.annotation.Keep
import response.BaseResponse

@Keep
data class CategoryPddResponse(
    val code: Int,
    val data: List<CategoryFirstInfo>,
    val msg: String
): BaseResponse(msg,code)
