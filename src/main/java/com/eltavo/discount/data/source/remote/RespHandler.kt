/*
 * Turns network calls into BaseResult values: handleHttpResp runs the request, passes its result
 * through checkSuccess, and maps any thrown error to a BaseFailedResp with ExceptionHandler's code
 * and message.
 */
package com.eltavo.discount.data.source.remote

import java.util.concurrent.CancellationException
import response.BaseFailedResp
import response.BaseResult

fun <T> toErrorResponse(e: Throwable): BaseFailedResp<T> {
    val err = ExceptionHandler.handleException(e)
    return BaseFailedResp(err.code, err.message)
}

suspend fun <T> handleHttpResp(block: suspend () -> BaseResult<T>): BaseResult<T> {
    return try {
        block().checkSuccess()
    } catch (e: Throwable) {
        // Rethrowing cancellation lets coroutine cancellation propagate instead of becoming an
        // error result.
        if (e is CancellationException) throw e
        toErrorResponse(e)
    }
}

/**
 * A successful result is returned as is; any other result becomes a failed response that carries
 * its code and errorMessage.
 */
fun <T> BaseResult<T>.checkSuccess(): BaseResult<T> {
    return when {
        isSuccess -> this
        else -> {
            isCreated
            BaseFailedResp(code, errorMessage)
        }
    }
}
