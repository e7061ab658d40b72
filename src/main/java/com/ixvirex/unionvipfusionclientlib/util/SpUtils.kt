package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The client's own preferences.
 */
object SpUtils {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("union_vip_client", Context.MODE_PRIVATE)

    fun serverUrlKey() = "vip_server_url"

    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }
}
