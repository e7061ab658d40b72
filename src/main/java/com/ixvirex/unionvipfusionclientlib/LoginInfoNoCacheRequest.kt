/*
 * Runs a login-info request through the shared manager; when a service is passed in, it stores the
 * request time in preferences and asks that service for login info.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService as VipService
import com.ixvirex.unionvipfusionclientlib.CommunicationManager.Companion.instance
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils as LogUtils
import com.ixvirex.unionvipfusionclientlib.util.SpUtils

class LoginInfoNoCacheRequest(private val vipPkg: String) {
    fun run() {
        instance.request(vipPkg) { b: VipService?, pkg: String, _: String? ->
            LogUtils.logVerbose("requestLoginInfo =  $b, $vipPkg")
            SpUtils.putLong(instance.mContext, "vip_request_Login_time", System.currentTimeMillis())
            // With a null service the time is still stored but no request is sent.
            b?.requestLoginInfo(pkg)
        }
    }
}
