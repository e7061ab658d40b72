package com.eltavo.discount.data.source.remote.request

import androidx.annotation.Keep

/**
 * 一键登陆请求
 */
@Keep
data class OneKeyLogin(
    val token: String
)
