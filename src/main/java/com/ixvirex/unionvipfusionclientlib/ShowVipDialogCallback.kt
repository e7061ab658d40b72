/*
 * Returns a callback that takes a nullable ServerInfo, an ignored String and a nullable interval.
 * When it is called, it runs the caller's action on the main dispatcher if type 3 is enabled and
 * shouldShowDialog approves vipPkg, then saves the show time on IO after success. In every other
 * case it hands off to showVipDialogFallback. Nothing runs until the returned lambda is invoked.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import model.ServerInfo

internal fun CommunicationManager.showVipDialogCallback(vipPkg: String, action: (isAgreePrivacy: Boolean) -> Unit) =
    { serverInfo: ServerInfo?, _: String, vipInterval: String? ->
        SdkUtils.logVerbose("showVipDialog =  $serverInfo, ")
        if (serverInfo != null && serverInfo.isTypeEnabled(3)) {
            val shouldShow = serverInfo.shouldShowDialog(vipPkg)
            if (shouldShow) {
                val isAgreePrivacy = ProviderUtil.isAgreePrivacy(mContext)
                scope.launch(Dispatchers.Main) {
                    // A failure is only logged; only a successful action records a show time.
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
