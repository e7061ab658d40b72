package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.net.Uri
import android.os.Bundle

/**
 * Reads and writes the state the VIP host app keeps for its clients, through its provider. Every
 * call answers null (or false) when the host or its provider is missing.
 */
object ProviderUtil {
    private val uri = Uri.parse("content://com.tallalix.miratra.unionvip")

    private fun call(context: Context, method: String, arg: String? = null): Bundle? =
        runCatching { context.contentResolver.call(uri, method, arg, null) }
            .onFailure { SdkUtils.logError("ProviderUtil $method", it) }
            .getOrNull()

    fun getMealExpireString(context: Context, vipPkg: String): String? = call(context, "getMealExpire", vipPkg)?.getString("value")

    fun getLoginInfoString(context: Context): String? = call(context, "getLoginInfo")?.getString("value")

    fun isHmsSupported(context: Context): Boolean = call(context, "isHmsSupported")?.getBoolean("value") ?: false

    fun isVipSupported(context: Context): Boolean = call(context, "isVipSupported")?.getBoolean("value") ?: false

    fun isAgreePrivacy(context: Context): Boolean = call(context, "isAgreePrivacy")?.getBoolean("value") ?: false

    fun getLastVipDialogTime(context: Context): Long? =
        call(context, "getLastVipDialogTime")?.takeIf { it.containsKey("value") }?.getLong("value")

    fun saveCheckTime(context: Context, time: Long) {
        call(context, "saveCheckTime", time.toString())
    }
}
