package com.eltavo.discount.data.source.remote.response.home.recommend

import androidx.annotation.Keep

/**
 * 首页推荐分页数据
 *
 * @property activities 活动入口
 * @property billionSubsidy 百亿补贴
 * @property hasNext 是否有下一页
 * @property list 商品列表
 * @property todaySecKill 今日秒杀
 */
@Keep
data class Data(
    val activities: List<Activity>,
    val billionSubsidy: List<String>,
    val hasNext: Boolean,
    val list: List<GoodsCardInfo>,
    val todaySecKill: TodaySecKill
)
