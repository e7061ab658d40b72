package com.eltavo.discount.data.source.remote

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns a failed call into an ApiException whose code and message the UI can show.
 */
object ExceptionHandler {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003

    fun handleException(e: Throwable): ApiException {
        if (e is ApiException) return e
        val (code, message) = when (e) {
            // HTTP errors keep the status code, e.g. 401 or 429.
            is HttpException -> e.code() to e.message()
            is JsonParseException -> PARSE_ERROR to "数据解析错误"
            is SocketTimeoutException -> TIMEOUT_ERROR to "网络连接超时"
            // Refused connections, unknown hosts and other I/O failures.
            is IOException -> NETWORK_ERROR to "网络连接失败"
            else -> UNKNOWN to "未知错误"
        }
        return ApiException(e, code).apply { setMessage(message) }
    }
}
