package com.ixvirex.unionvipfusionclientlib.data

import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.ClientConfig

/**
 * What is known about the device's VIP support; serverTime is in seconds, -1 when unknown.
 */
class VipSupportState {
    var supportHmsAndVip = false
    var deviceInfo = ""
    var name = ""
    var version: String? = null
    var serverUrl = ""
    var serverTime = -1L
    val receiveVip = MutableLiveData<Long>()

    /**
     * The server-date URL on the server the host names, or null for the default one.
     */
    fun queryKey(): String? = serverUrl.ifEmpty { null }?.let { it.trimEnd('/') + ClientConfig.SERVER_DATE_PATH }
}

/**
 * Stores a fetched support flag; onSupported runs only when the device is supported.
 */
fun Result<Boolean>.handleRemoteResult(state: VipSupportState, onSupported: () -> Unit) {
    onSuccess {
        state.supportHmsAndVip = it
        if (it) onSupported()
    }
}
