/*
 * Passes an upstream value on only when more than thresholdMillis has passed since the last one it
 * passed on; all other values are dropped.
 */
package com.eltavo.discount.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(thresholdMillis: Long) = flow<T> {
    var lastEmitTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // Starting lastEmitTime at 0 lets the first value through.
        if (currentTime - lastEmitTime > thresholdMillis) {
            lastEmitTime = currentTime
            emit(upstream)
        }
    }
}
