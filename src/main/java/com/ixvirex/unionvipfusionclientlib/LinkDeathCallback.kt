package com.ixvirex.unionvipfusionclientlib

import aidl.IVipCallback
import com.ixvirex.unionvipfusionclientlib.data.LoginInfoParser
import com.ixvirex.unionvipfusionclientlib.data.MealExpireParser

/**
 * Registered with the host service for one package; the host answers through it.
 */
class LinkDeathCallback(
    private val vipPkg: String,
    private val manager: CommunicationManager,
) : IVipCallback.Stub() {
    override fun onMealExpire(mealExpire: String) = manager.notifyMealExpire(vipPkg, MealExpireParser.parse(mealExpire))

    override fun onLoginInfo(loginInfo: String?) = manager.notifyLoginInfoBean(vipPkg, loginInfo?.let { LoginInfoParser.parse(it) })

    override fun onAllMealExpire(allMealExpire: String) = manager.notifyAllMealExpire(vipPkg, allMealExpire)

    override fun onGivingTryOut(result: Boolean) = manager.notifyGivingTryOutInfo(vipPkg, result)

    override fun onLocalHuaweiOpenId(openId: String?) = manager.notifyLocalHuaweiOpenId(openId)

    override fun onReceiveVip(vipCode: Long) = manager.notifyReceiveVip(vipCode)
}
