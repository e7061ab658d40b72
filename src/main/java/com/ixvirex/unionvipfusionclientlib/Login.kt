/*
 * Passes login data to the listener from request, doing nothing when it is null.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

 fun CommunicationManager.loginBlock(data: String) {
    request { vipListener, _, _ ->
        SdkUtils.logDebug("login =  ${vipListener}, $data")
        vipListener?.notifyLogin(data)
    }
}
