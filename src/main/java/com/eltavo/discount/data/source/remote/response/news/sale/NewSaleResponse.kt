/*
 * Wraps the sale Data with code and msg, passing both to BaseResponse.
 */
package com.eltavo.discount.data.source.remote.response.news.sale

import androidx.annotation.Keep
import response.BaseResponse

@Keep
data class NewSaleResponse(
    val code: Int,
    val data: Data,
    val msg: String
) : BaseResponse(msg, code)
