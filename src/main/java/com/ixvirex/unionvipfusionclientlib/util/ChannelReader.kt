package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelReader {
    /**
     * The CHANNEL meta-data of an installed package, null when absent.
     */
    fun readChannel(context: Context, packageName: String): String? = runCatching {
        context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.get("CHANNEL")?.toString()
    }.getOrNull()
}
