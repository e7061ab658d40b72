/*
 * Used as the onGetService callback for login-status requests: it logs the service and releases it
 * when it is not null.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import aidl.IVipService

internal fun checkLoginStatusCallback(service: IVipService?, tag: String, extra: String?) {
    SdkUtils.logDebug("checkLoginStatus =  $service, ")
    service?.release()
}
