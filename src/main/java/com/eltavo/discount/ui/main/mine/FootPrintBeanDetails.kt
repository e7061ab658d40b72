/*
 * Holds one browsed product's display data; every property has a default, so kotlinx decoding
 * fills in absent fields and a no-argument constructor exists.
 */
package com.eltavo.discount.ui.main.mine

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class FootPrintBeanDetails(
    val id: String = "",
    val name: String = "", //名称
    val couponAmount: Float = 0f,
    val salesTip: String = "",
    val price: Float = 0f,
    val originPrice: Float = 0f,
    val imgUrl: String = "", //图片地址
    val tags: List<String> = listOf(),
    val chanType: Int = 0, // 渠道类型
    val searchId: String="" //搜索ID
):java.io.Serializable
