/*
 * Once the service callback fires, an IO coroutine logs the package and expiry time, may refresh
 * meal-expiry info, and asks for the local Huawei open ID when the expiry data carries one.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun postMealExpireDataBlock(
    vipPkg: String,
    mealExpire: MealExpire
) {
    CommunicationManager.run {
        request(callback = { service, _, _ ->
            scope.launch(Dispatchers.IO) {
                SdkUtils.logDebug("postMealExpireData start vipPkg=$vipPkg,vipExpireTime=${mealExpire.vipExpireTime}")
                // The meal-expire time keys decide whether requestMealExpireInfo runs; the open-ID
                // check below does not depend on that result.
                if (SdkUtils.shouldRequestMealExpire(
                        mContext,
                        supportCache.name,
                        "vip_request_mealExpire_time",
                        "vip_server_request_mealExpire_time",
                    )
                ) {
                    SdkUtils.logDebug(" postMealExpireData requestMealExpireInfo")
                    requestMealExpireInfo(vipPkg)
                }
                if (mealExpire.openId.isNotEmpty()) {
                    // Skipped when the service is null.
                    service?.requestLocalHuaweiOpenId(vipPkg)
                }
            }
        })
    }
}
