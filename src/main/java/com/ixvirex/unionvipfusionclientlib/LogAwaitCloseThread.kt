/*
 * Logs, at error level, the thread on which awaitClose's cleanup runs.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SdkUtils

internal fun logAwaitCloseThread() {
    SdkUtils.logError("bind111 callbackFlow awaitClose thread:${Thread.currentThread().name}")
}
