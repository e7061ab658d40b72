package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

 fun CommunicationManager.initVipDataWithRequest(vipPkg: String, request: Boolean) {
    SdkUtils.logVerbose("initVipData: mSupportHmsAndVip=" + mSupportHmsAndVip + ".mSupportHmsAndVip")
    requestSdkServerTime()
    // Only packages with cached data are filled from stored preferences.
    vipDataMap[vipPkg]?.let {
        initDataFromSpFor(vipPkg, it , request)
    }
    val listener = listeners[vipPkg]
    // Launches a scope only when the package has no listener yet.
    if (listener == null) {
        launchOnScope(vipPkg)
    }
}
