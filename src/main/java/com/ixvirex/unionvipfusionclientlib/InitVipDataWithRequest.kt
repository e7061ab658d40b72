/*
 * Refreshes server time, reloads stored data for a known package, and requests the package only
 * when no link-death listener is registered for it.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

 fun CommunicationManager.Companion.initVipDataWithRequestBlock(vipPkg: String, request: Boolean) {
    SdkUtils.logVerbose("initVipData: mSupportHmsAndVip=" + isSupportHmsAndVip() + ".mSupportHmsAndVip")
    requestSdkServerTime()
    vipDataMap[vipPkg]?.let {
        initDataFromSp(vipPkg, it , request)
    }
    val listener = linkDeathListeners[vipPkg]
    if (listener == null) {
        request(vipPkg)
    }
}
