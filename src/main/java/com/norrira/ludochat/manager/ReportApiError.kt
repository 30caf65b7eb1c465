/*
 * Passes a non-null API error, along with a caller-supplied listener, to the shared dispatcher's
 * handler.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * A null error is ignored and nothing is dispatched.
 */
private suspend fun reportApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    // 异常处理上报
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
