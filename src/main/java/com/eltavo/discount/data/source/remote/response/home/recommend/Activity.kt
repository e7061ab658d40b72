package com.eltavo.discount.data.source.remote.response.home.recommend

import androidx.annotation.Keep

/**
 * 活动
 *
 * @property imgUrl 活动图片
 * @property link 活动链接
 */
@Keep
data class Activity(
    val imgUrl: String,
    val link: String
)
