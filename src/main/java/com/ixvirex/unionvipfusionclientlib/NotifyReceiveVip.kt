/*
 * Delivers the value once to each pending callback, then clears them and posts it to the cache.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

fun CommunicationManager.Companion.notifyReceiveVipBlock(isReceiveVip: Long){
    SdkUtils.logVerbose("notifyReceiveVip isReceiveVip=  ${isReceiveVip}")
    // The toList copy is what gets iterated, so clearing afterwards only affects the original
    // list.
    receiveVipCallbacks.toList().forEach {
        it(isReceiveVip.toInt())
    }
    receiveVipCallbacks.clear()
    supportCache.receiveVip.postValue(isReceiveVip)
}
