/*
 * Passes an error from the retry wrapper to the shared dispatcher together with its handler, and
 * does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
// 非空 ApiError 交给分发器, 由 handler 处理.
fun reportApiError(
    error: ApiError?,
    gatewayErrorHandler: ApiErrorListener,
) {
    error?.let { err ->
        ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorHandler)
    }
}
