package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context

object DeviceInfoUtil {
    fun getConfigKey() = "ro.build.freemeos_label"

    /**
     * The device's value for key, null when it has none.
     */
    fun readConfig(context: Context, key: String): String? = SdkUtils.getSystemProperty(key)?.ifEmpty { null }
}
