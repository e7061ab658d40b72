/*
 * Binds to the remote VIP service inside a producer scope and suspends until the channel closes.
 * Either the connection callback closes it after delivering its result, or the three-second timer
 * launched beforehand closes it first, so at most one event is sent.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Context
import android.content.Intent
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun bindAndAwaitClose(
    channel: ProducerScope<ServiceConnectionEvent?>,
    context: Context,
    vipPkg: String,
) {
    SdkUtils.logDebug("bind111 linkToDeath  bind 2222")
    val intent2 = Intent()
    intent2.action = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW"
    intent2.setPackage("com.tallalix.miratra")
    SdkUtils.logVerbose("bind111 onServiceConnected iii isActive " + channel.isActive + ", " + "thread=" + Thread.currentThread().name+", vipPkg=$vipPkg")

    // The timer runs on CommunicationManager.scope, so it still fires if the bind never calls
    // back.
    CommunicationManager.scope.launch(Dispatchers.IO) {
        closeAfterDelay(this, channel)
    }
    context.startService(intent2)
    val bindResult = context.bindService(
        intent2,
        BindConnection(channel, vipPkg),
        Context.BIND_AUTO_CREATE
    )
    SdkUtils.logVerbose("bind111 bind $bindResult")
    channel.awaitClose {
        logAwaitCloseThread()
    }

}
