package com.eltavo.discount.data.source.remote.response.home.recommend

import androidx.annotation.Keep

/**
 * 今日秒杀
 *
 * @property goods 商品列表
 * @property startTime 开始时间
 */
@Keep
data class TodaySecKill(
    val goods: List<GoodsCardInfo>,
    val startTime: Long
)
