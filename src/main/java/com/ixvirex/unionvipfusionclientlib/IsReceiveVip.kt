/*
 * Registers the callback as a VIP listener once the status-check job reports ready.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.notifyWhenReady

suspend fun CommunicationManager.isReceiveVip(vipPkg: String, callback: (Int) -> Unit) {
    val job = checkVipStatus()
    job.notifyWhenReady(mSupportHmsAndVip, {
        addVipListener(vipPkg, callback)
    })
}
