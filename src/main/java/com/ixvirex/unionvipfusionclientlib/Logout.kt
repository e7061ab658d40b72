/*
 * Forwards logout data to a non-null listener, or opens HWID settings when isSupported(4) is
 * false.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

 fun CommunicationManager.Companion.logout(data: String) {
    request { vipListener, _, _ ->

        vipListener?.let {
            if (it.isSupported(4)) {
                it.notifyLogout(data)
            } else {
                SdkUtils.openHwidSettings(mContext)
            }
        }
    }
}
