/*
 * Only if HMS and VIP support holds and more than a day has passed since the stored last dialog
 * time, it reads privacy consent and runs checkVipDialogTiming on the main thread.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

suspend fun CommunicationManager.Companion.checkVipDialogBlock(action: (Boolean) -> Unit) {
    if (!isSupportHmsAndVip()) return
    val now = System.currentTimeMillis()
    // If no time is stored, -1 is used, so the difference is huge and the check runs.
    val lastTime =
        ProviderUtil.getLastVipDialogTime(mContext) ?: -1L
    val diffTime = now - lastTime
    SdkUtils.logDebug(
        "checkVipDialog lastTime = " + lastTime + " Millis, " + abs(diffTime) + ", " + (1000 * 60 * 60 * 24)
    )
    // 1000*60*60*24 ms is one day; abs also fires when the stored time lies in the future.
    if (abs(diffTime) > 1000 * 60 * 60 * 24) {
        val isAgreePrivacy = ProviderUtil.isAgreePrivacy(mContext)
        SdkUtils.logDebug("checkVipDialog isAgreePrivacy = " + isAgreePrivacy)
        withContext(Dispatchers.Main) {
            checkVipDialogTiming(now, action, isAgreePrivacy)
        }
    }
}
