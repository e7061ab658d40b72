/*
 * Passes logout data to a non-null listener, with no isSupported check.
 */
package com.ixvirex.unionvipfusionclientlib

 fun CommunicationManager.logoutNotCheckSign(data: String) {
    requestNotCheckSign { vipListener, _, _ ->
            vipListener?.notifyLogout(data)
    }
}
