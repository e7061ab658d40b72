/*
 * After a binder death, requests the service again once the delay for the current retry has
 * passed. This happens only while HMS and VIP are supported, the screen is unlocked and retries
 * remain.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun linkToDeathWithDelay(vipPkg: String) {
    SdkUtils.logVerbose("checkForLinkToDeath: linkToDeath screenOn= ${CommunicationManager.screenUnlocked} ")
    // retryCount indexes retryDelays, so three delays allow three retries. It is incremented after
    // the wait and never reset here.
    if (CommunicationManager.isSupportHmsAndVip() && CommunicationManager.screenUnlocked && CommunicationManager.retryCount < CommunicationManager.retryDelays.size) {
        SdkUtils.logVerbose("checkForLinkToDeath: linkToDeath ${CommunicationManager.retryDelays[CommunicationManager.retryCount]} ")
        delay(
            CommunicationManager.retryDelays[CommunicationManager.retryCount].toDuration(DurationUnit.SECONDS)
        )
        CommunicationManager.retryCount += 1
        SdkUtils.logDebug("checkForLinkToDeath: linkToDeath request ")
        CommunicationManager.request(vipPkg)
    }
}
