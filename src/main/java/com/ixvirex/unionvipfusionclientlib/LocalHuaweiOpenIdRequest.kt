/*
 * Asks the shared manager to run a request for vipPkg, answered through
 * RequestLocalHuaweiOpenIdCallback.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.CommunicationManager.Companion.instance

class LocalHuaweiOpenIdRequest(private val vipPkg: String) {
    fun run() {
        instance.request(vipPkg, callback = RequestLocalHuaweiOpenIdCallback(vipPkg))
    }
}
