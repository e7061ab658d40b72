/*
 * Closes the connection channel after three seconds and so acts as the bind timeout. Closing a
 * channel that is already closed has no effect.
 */
package com.ixvirex.unionvipfusionclientlib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.SendChannel

internal suspend fun closeAfterDelay(
    scope: CoroutineScope,
    channel: SendChannel<ServiceConnectionEvent?>
) {
    if (scope.isActive) {
        delay(3000)
        channel.close()
    }
}
