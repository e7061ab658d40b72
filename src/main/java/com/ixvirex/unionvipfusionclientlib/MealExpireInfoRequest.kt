/*
 * Runs a meal-expiry request through the shared manager, storing the request time first. Without a
 * stored open ID and with feature 2 supported, it fetches meal-expiry data only when the cached
 * value is missing or default; in every other case it asks for login info instead.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService as VipService
import com.ixvirex.unionvipfusionclientlib.CommunicationManager.Companion.instance
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils as LogUtils
import com.ixvirex.unionvipfusionclientlib.util.SpUtils

class MealExpireInfoRequest(private val vipPkg: String) {
    fun run() {
        instance.request(
            vipPkg
        ) { b: VipService?, pkg: String, _: String? ->
            LogUtils.logDebug("requestMealExpireInfo=  $b, $vipPkg")
            SpUtils.putLong(instance.mContext, "vip_request_mealExpire_time", System.currentTimeMillis())
            val loginInfo = instance.getLoginInfo(pkg) // 登录信息
            LogUtils.logVerbose("requestMealExpireInfo loginInfo=  $loginInfo")
            // A null service also lands in the else branch, where the call is then skipped.
            if (loginInfo?.openID.isNullOrEmpty() && b?.isSupported(2) == true) {    //判断如果没有登录，则请求套餐信息
                val vip = instance.vipDataMap[vipPkg]?.mealExpire?.value
                LogUtils.logVerbose("requestMealExpireInfo vip=  $vip")
                // A default MealExpire() counts as no data, so only a real cached value stops the
                // fetch.
                if (vip == null || vip == MealExpire()) {
                    b?.requestMealExpire(pkg)
                }
            } else {
                b?.requestLoginInfo(pkg)
            }
        }
    }
}
