/*
 * Refreshes the cached SDK server time at most once per 180000 ms window, fetching it on the IO
 * dispatcher.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs

internal suspend fun CommunicationManager.Companion.requestSdkServerTimeIfStale() {
    val curTime = System.currentTimeMillis()
    // A negative timestamp means no fetch has happened yet, and abs also forces a refresh if the
    // clock jumped back more than the window.
    if (CommunicationManager.lastNotifyTime < 0 || abs(curTime - CommunicationManager.lastNotifyTime) > 180000) {
        // The timestamp is set before fetching, so a failing fetch is not retried until the window
        // passes.
        CommunicationManager.lastNotifyTime = curTime
        withContext(Dispatchers.IO) {
            supportCache.serverTime = SdkUtils.getSdkServerTime(supportCache.queryKey(), mContext.packageName)
        }
    }
}
