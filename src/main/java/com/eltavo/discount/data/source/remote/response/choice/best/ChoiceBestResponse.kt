/*
 * Models the best-choice reply; msg and code are also handed to BaseResponse.
 */
package com.eltavo.discount.data.source.remote.response.choice.best

import androidx.annotation.Keep
import response.BaseResponse

@Keep
data class ChoiceBestResponse(
    val code: Int,
    val data: Data,
    val msg: String
) : BaseResponse(msg, code)
