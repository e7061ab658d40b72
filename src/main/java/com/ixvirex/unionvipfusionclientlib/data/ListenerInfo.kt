package com.ixvirex.unionvipfusionclientlib.data

import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

/**
 * The live data kept for one VIP package.
 */
class ListenerInfo {
    val loginInfo = MutableLiveData<LoginInfo>()
    val mealExpire = MutableLiveData<MealExpire>()
    val allMealExpire = MutableLiveData<String>()
    val givingTryOut = MutableLiveData<Boolean>()
}

fun <T> postValue(liveData: MutableLiveData<T>, value: T?, vipPkg: String) {
    SdkUtils.logVerbose("postValue vipPkg=$vipPkg, value=$value")
    liveData.postValue(value)
}
