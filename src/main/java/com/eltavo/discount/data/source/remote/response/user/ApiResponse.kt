/*
 * Generic reply wrapper; it counts as successful only when code equals 0.
 */
package com.eltavo.discount.data.source.remote.response.user

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(val code: Int, val data: T, val msg: String) {

    val isSuccessful: Boolean
        get() = code == 0
}
