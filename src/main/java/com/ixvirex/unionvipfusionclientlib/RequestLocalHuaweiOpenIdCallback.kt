/*
 * Service-ready callback that logs, then asks the service for the package's local Huawei open ID;
 * a null service means no request.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import aidl.IVipService

class RequestLocalHuaweiOpenIdCallback(
    private val vipPkg: String
) : (IVipService?, String, String?) -> Unit {
    override fun invoke(service: IVipService?, name: String, extra: String?) {
        SdkUtils.logVerbose("requestLocalHuaweiOpenId =  $service, $vipPkg")
        service?.requestLocalHuaweiOpenId(vipPkg)
    }
}
