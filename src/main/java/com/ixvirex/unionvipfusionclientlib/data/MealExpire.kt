package com.ixvirex.unionvipfusionclientlib.data

import org.json.JSONObject

/**
 * Membership of the signed-in account (or the device when openId is empty). Times are in seconds;
 * vipType is 0 none, 1 trial, 2 normal, 3 lifelong.
 */
data class MealExpire(
    val openId: String = "",
    val vipType: Int = 0,
    val vipExpireTime: Long = 0,
    val serverNowTime: Long = 0,
) {
    /**
     * Lifelong never expires; any other membership counts only while vipExpireTime is after the
     * server time, so none at all is expiration with an expire time of 0.
     */
    fun vipTypeNotCheckLogin(): VipType = when {
        vipType == 3 -> VipType.lifelong
        vipType == 0 || vipExpireTime <= serverNowTime -> VipType.expiration
        vipType == 1 -> VipType.tryOut
        else -> VipType.normal
    }
}

object MealExpireParser {
    fun parse(json: String): MealExpire {
        val o = JSONObject(json)
        return MealExpire(
            o.optString("openId"),
            o.optInt("vipType"),
            o.optLong("vipExpireTime"),
            o.optLong("serverNowTime"),
        )
    }
}
