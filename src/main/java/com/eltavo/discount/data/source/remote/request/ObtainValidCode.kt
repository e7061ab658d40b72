package com.eltavo.discount.data.source.remote.request

import androidx.annotation.Keep

/**
 * 获取验证码请求
 */
@Keep
data class ObtainValidCode(
    val phone: String
)
