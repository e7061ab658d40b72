package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.x0_2
import kotlin.math.abs

internal suspend fun CommunicationManager.requestSdkServerTimeIfStale() {
    val curTime = System.currentTimeMillis()
    // Refetch only when no notify time is set yet (negative) or the last one is more than 180000
    // ms (3 minutes) away in either direction.
    if (CommunicationManager.lastNotifyTime < 0 || abs(curTime - CommunicationManager.lastNotifyTime) > 180000) {
        // Stamped before the fetch, so a failing fetch still waits the full three minutes.
        CommunicationManager.lastNotifyTime = curTime
        withContext(x0_2.b()) {
            sdkConfig.setTime(SdkUtils.getSdkServerTime(sdkConfig.queryKey(), mContext.packageName))
        }
    }
}
