package com.eltavo.discount.data.source.remote.response.category.pdd

import androidx.annotation.Keep

/**
 * 拼多多一级分类
 */
@Keep
data class CategoryFirstInfo(
    val id: Int,
    val name: String,
    val children: List<CategorySecondInfo>?
)
