package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import aidl.IVipService

class RequestIsReceiveVipCallback(
    private val vipPkg: String,
    private val callback: (Int) -> Unit
) : (IVipService?, String, String?) -> Unit {
    override fun invoke(service: IVipService?, name: String, extra: String?) {
        SdkUtils.logVerbose("requestIsReceiveVip =  $service")
        // The callback is added to receiveVipCallbacks on Main, even when service is null, before
        // the service call runs on IO, so an early answer finds it. Each invoke adds it again.
        CommunicationManager.scope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                CommunicationManager.receiveVipCallbacks.add(callback)
            }
            service?.requestIsReceiveVip(vipPkg)
        }
    }
}
