package com.eltavo.discount.data.source.remote.response.home.recommend

import androidx.annotation.Keep

import response.BaseResponse

/**
 * 首页推荐
 *
 * @property code 错误码
 * @property data 分页数据
 * @property msg 错误信息
 */
@Keep
data class HomeRecommendResponse(
    val code: Int,
    val data: Data,
    val msg: String
) : BaseResponse(msg, code)
