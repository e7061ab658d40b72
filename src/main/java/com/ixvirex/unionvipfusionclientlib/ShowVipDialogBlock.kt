/*
 * Queries server info and, when type 3 is enabled and shouldShowDialog approves vipPkg, runs the
 * caller's action on the main dispatcher with the privacy-consent flag. After the action succeeds,
 * it saves the current time as the show time on the IO dispatcher. A null result or a disabled
 * type goes to showVipDialogFallback instead.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal fun CommunicationManager.showVipDialogBlock(vipPkg: String, action: (isAgreePrivacy: Boolean) -> Unit) {
    queryServerInfo { serverInfo, _, vipInterval ->
        SdkUtils.logVerbose("showVipDialog =  $serverInfo, ")
        if (serverInfo != null && serverInfo.isTypeEnabled(3)) {
            val shouldShow = serverInfo.shouldShowDialog(vipPkg)
            SdkUtils.logVerbose("showVipDialog shouldShow=  $shouldShow, ")
            // When this is false, nothing runs and the fallback is not used either.
            if (shouldShow) {
                // The consent flag is read before the switch to the main dispatcher.
                val isAgreePrivacy = ProviderUtil.isAgreePrivacy(mContext)
                scope.launch(Dispatchers.Main) {
                    // If the action throws, the error is logged and the saved show time is left
                    // unchanged.
                    runCatching { action.invoke(isAgreePrivacy) }
                        .onSuccess {
                            // 记录本次执行时间
                            withContext(Dispatchers.IO) {
                                ProviderUtil.saveShowTime(
                                    mContext,
                                    System.currentTimeMillis()
                                )
                            }
                        }.onFailure {
                            SdkUtils.logError("showVipDialog: onFailure", it)
                        }
                }
            }
        } else {
            showVipDialogFallback(action)
        }
    }
}
