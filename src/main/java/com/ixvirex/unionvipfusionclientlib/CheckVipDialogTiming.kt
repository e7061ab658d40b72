/*
 * Runs the VIP dialog action with the privacy-consent flag and logs any failure. Only on success
 * does it record the check time on IO, and the exception comes back inside the Result rather than
 * being thrown.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun checkVipDialogTiming(
    now: Long,
    action: (Boolean) -> Unit,
    isAgreePrivacy: Boolean
): Result<Unit> {
    SdkUtils.logDebug("checkVipDialog use time = ${System.currentTimeMillis() - now} Millis")
    return runCatching {
        action(isAgreePrivacy)
    }.onSuccess {
        withContext(Dispatchers.IO) {   // 禁止在主线程写入数据库，因此需要切换线程
            saveDialogCheckTime(
                now
            )
        }
    }.onFailure {
        SdkUtils.logError("checkVipDialog: onFailure $it")
    }
}
