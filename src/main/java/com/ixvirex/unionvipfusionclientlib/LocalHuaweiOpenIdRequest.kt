package com.ixvirex.unionvipfusionclientlib

/**
 * The callback is built for the same vipPkg that the request is made for.
 */
class LocalHuaweiOpenIdRequest(private val vipPkg: String) {
    fun run() {
        instance.requestWithVipCallback(vipPkg, function1 = LocalHuaweiOpenIdCallback(vipPkg))
    }
}
