/*
 * Passes login data to notifyLogin on the listener from requestNotCheckSign, doing nothing when it
 * is null.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

fun CommunicationManager.loginNotCheckSign(data: String) {
    requestNotCheckSign { vipListener, _, _ ->
        SdkUtils.logDebug("loginNotCheckSign =  ${vipListener}, $data")
        vipListener?.notifyLogin(data)
    }
}
