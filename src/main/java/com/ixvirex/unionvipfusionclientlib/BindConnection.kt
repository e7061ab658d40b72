/*
 * Wraps the received binder in VipServiceProxy, stores it in CommunicationManager.mIService, hands
 * it to the waiting channel and then closes the channel. A death recipient later calls
 * CommunicationManager.checkForLinkToDeath, while a disconnect clears the stored proxy and death
 * listeners and sends null.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import aidl.IVipService
import kotlinx.coroutines.channels.ProducerScope

class BindConnection(
    private val channel: ProducerScope<ServiceConnectionEvent?>,
    private val vipPkg: String
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val iService = IVipService.Stub.asInterface(service)
        val serviceProxy = VipServiceProxy(iService)
        SdkUtils.logDebug("bind111 onServiceConnected iService = $serviceProxy, isBinderAlive=${service.isBinderAlive}")
        // A binder that is already dead on arrival is ignored, so the channel stays open until the
        // timeout closes it.
        if (service.isBinderAlive) {
            CommunicationManager.mIService = serviceProxy
            channel.trySend(ServiceConnectionEvent(this, serviceProxy))
            channel.close()
            //在回调中监听binder死亡
            service.linkToDeath({ onBinderDied(service, vipPkg) }, 0)
            SdkUtils.logDebug("bind111 onServiceConnected close")
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        SdkUtils.logDebug("bind111 onServiceDisconnected name = $name")
        CommunicationManager.mIService = null
        CommunicationManager.linkDeathListeners.clear()
        // If the channel is already closed, trySend fails quietly instead of throwing.
        channel.trySend(null)
        SdkUtils.logVerbose("bind111 onServiceDisconnected close")
        CommunicationManager.mIService = null
        channel.close()
    }

    companion object {
        private fun onBinderDied(service: IBinder, vipPkg: String) {
            SdkUtils.logVerbose("bind111 linkToDeath isBinderAlive=${service.isBinderAlive}")
            CommunicationManager.checkForLinkToDeath(vipPkg)
        }
    }
}
