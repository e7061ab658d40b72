/*
 * Gets the service through CommunicationManager.request, then on an IO coroutine may refresh login
 * info and asks for the local Huawei open ID.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun postLoginInfoDataBlock(vipPkg: String, loginInfo: LoginInfo) {
    CommunicationManager.run {
        request(callback = { service, _, _ ->
            scope.launch(Dispatchers.IO) {
                // The two login-time keys and the cache name decide whether
                // requestLoginInfoNoCache runs; the open-ID step below runs either way.
                if (SdkUtils.shouldRequestMealExpire(
                        mContext,
                        supportCache.name,
                        "vip_request_Login_time",
                        "vip_server_request_Login_time"
                    )
                ) {
                    requestLoginInfoNoCache(vipPkg)
                }
                if (loginInfo.openID.isNotEmpty()) {
                    service?.requestLocalHuaweiOpenId(vipPkg)
                }
            }
        })
    }
}
