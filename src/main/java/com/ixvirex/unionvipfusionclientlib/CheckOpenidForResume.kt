/*
 * Throttles openid requests so they run only when more than ten minutes have passed since
 * lastSyncTime.
 */
package com.ixvirex.unionvipfusionclientlib

import kotlin.math.abs

fun checkOpenidForResume(vipPkg: String) {
    val now = System.currentTimeMillis()
    // abs also lets a clock moved backwards trigger a sync, e.g. now 5,000 and lastSyncTime
    // 700,000.
    if (abs(now - CommunicationManager.lastSyncTime) > 10 * 60 * 1000) { // 10分钟同步一次
        CommunicationManager.lastSyncTime = now
        CommunicationManager.requestLocalHuaweiOpenId(vipPkg)
    }
}
