/*
 * Hands the listener's package name and info to CommunicationManager.initDataFromSp with the flag
 * true.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.ListenerInfo

fun VipListener.registerListenerInfo(listenerInfo: ListenerInfo) {
    CommunicationManager.run { initDataFromSp(packageName(), listenerInfo, true) }
}
