/*
 * Queues a caller's request and, when outside the check window, binds to the VIP service and runs
 * the queue once connected. The state it works on lives on the manager instance: lastCheckTime
 * stamps a bind attempt and goes back to -1 on connection or bind error, linkDeathListeners holds
 * one death callback per registered package, and pendingRequests holds callbacks waiting for a
 * service. After connecting, it registers every known package with the service, runs and clears
 * the queued callbacks, then refreshes support info, the server URL and cached data in the
 * background.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService as VipService
import com.ixvirex.unionvipfusionclientlib.CommunicationManager.Companion.instance
import android.os.Build
import com.ixvirex.unionvipfusionclientlib.data.handleRemoteResult
import com.ixvirex.unionvipfusionclientlib.util.SdkUtils as LogUtils
import com.ixvirex.unionvipfusionclientlib.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * When callback is null nothing is queued and only the bind step can run.
 */
internal class NotCheckSignRequest(
    private val callback: ((VipService?, String, String) -> Unit)?,
    private val vipPkg: String, private val data: String?,
    private val manager: CommunicationManager,
) {
    suspend fun run() {
        // Queued before the window check, so the request is kept even when no bind starts now;
        // null data is stored as an empty string.
        callback?.let { instance.pendingRequests.add(Triple(vipPkg, data.orEmpty(), it)) }
        instance.run {
            if (!isWithinCheckWindow()) {
                // The stamp is set before binding; clearing linkDeathListeners makes every package
                // register again on the new connection.
                lastCheckTime = System.currentTimeMillis()
                linkDeathListeners.clear()
                bind(mContext, vipPkg) // 服务连接事件
                    .catch { e ->
                        LogUtils.logDebug("request: bindService error=$e")
                        // A failed bind resets the stamp to -1, the same value used after a
                        // successful connection.
                        lastCheckTime = -1

                    }
                    .collect(object : FlowCollector<ServiceConnectionEvent?> {
                        override suspend fun emit(value: ServiceConnectionEvent?) {
                            LogUtils.logDebug("request=collect= $value")
                            // A null event is ignored, leaving the service reference and the queue
                            // unchanged.
                            if (value != null) {
                                lastCheckTime = -1
                                mIService = value.service
                                serviceConnection = value.connection
                                // Each package in vipDataMap gets one LinkDeathCallback registered
                                // with the service and stored, so packages that already have a
                                // listener are skipped.
                                vipDataMap.keys.forEach { keyVipPkg -> //Vip包名
                                    if (linkDeathListeners[keyVipPkg] == null) {
                                        mIService?.let { mIService ->
                                            LinkDeathCallback(keyVipPkg, manager).apply {
                                                mIService.registerClient(
                                                    keyVipPkg,
                                                    ClientConfig.ClientVersion.toInt(),
                                                    this
                                                )

                                                linkDeathListeners.put(keyVipPkg, this)
                                            }
                                        }
                                    }
                                }
                                // Both branches do the same work: each queued callback receives
                                // the bound service, its package and its data, and then the queue
                                // is emptied; stream() needs API 24.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    LogUtils.logDebug("request: bindService functions=${pendingRequests.size}")
                                    pendingRequests.stream().forEach {
                                        LogUtils.logDebug("request: bindService it.first=${it.first}, ${linkDeathListeners[it.first]}, mIService=${mIService}, third=${it.third}")
                                        it.third.invoke(mIService, it.first, it.second)
                                    }
                                    pendingRequests.clear()
                                } else {
                                    pendingRequests.forEach {
                                        it.third.invoke(mIService, it.first, it.second)
                                    }
                                    pendingRequests.clear()
                                }
                                // The support lookup runs on the IO dispatcher apart from the
                                // collector; on success it stores the version and server URL,
                                // persists the URL, asks for server time and reloads this
                                // package's data from preferences.
                                scope.launch(Dispatchers.IO) {
                                    val result = runCatching { supportHmsAndVip() }
                                    result.handleRemoteResult(
                                        supportCache, {
                                            supportCache.version = mIService?.version
                                            // A null URL is stored as an empty string, so
                                            // preferences always receive a string.
                                            supportCache.serverUrl = mIService?.serverUrl ?: ""
                                            LogUtils.logVerbose("request mServerUrl = ${supportCache.serverUrl}")
                                            instance.requestSdkServerTime()
                                            SpUtils.putString(
                                                mContext,
                                                SpUtils.serverUrlKey(),
                                                supportCache.serverUrl
                                            )
                                            instance.vipDataMap[vipPkg]?.let {
                                                instance.initDataFromSp(vipPkg, it, false)
                                            }
                                        }
                                    )

                                }
                            }
                        }
                    })
            }
        }
    }
}
