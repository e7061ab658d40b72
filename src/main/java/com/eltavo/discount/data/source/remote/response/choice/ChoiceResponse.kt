/*
 * Wraps the choice payload, passing msg and code on to BaseResponse.
 */
package com.eltavo.discount.data.source.remote.response.choice

import androidx.annotation.Keep
import response.BaseResponse

@Keep
data class ChoiceResponse(val code: Int, val data: Data, val msg: String) : BaseResponse(msg,code)
