package com.ixvirex.unionvipfusionclientlib.data

import org.json.JSONObject

/**
 * The vendor account signed in on the device; an empty openID means nobody is.
 */
data class LoginInfo(
    val openID: String = "",
    val displayName: String = "",
    val headPictureUrl: String = "",
    val isNotifyMealExpire: Boolean = false,
)

object LoginInfoParser {
    fun parse(json: String): LoginInfo {
        val o = JSONObject(json)
        return LoginInfo(
            o.optString("openID"),
            o.optString("displayName"),
            o.optString("headPictureUrl"),
            o.optBoolean("isNotifyMealExpire"),
        )
    }
}
