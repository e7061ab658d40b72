package com.eltavo.discount.data.source.remote.request

import androidx.annotation.Keep

/**
 * 验证码登陆请求
 */
@Keep
data class ValidCodeLogin(
    val phone: String,
    val code: Int
)
