/*
 * Null-tolerant forwarding of an API error and a caller-supplied special-case handler to the
 * shared dispatcher, as an extension and as a plain function.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Hands a non-null API error to the shared API error dispatcher.
 */
@JvmName("dispatchApiErrorOnReceiver")
fun ApiError?.dispatchApiError(specialErrorHandler: ApiErrorListener) {
    // A null receiver makes the call a no-op.
    if (this == null) return
    ApiErrorDispatcher.Instance.handler.handle(this, specialErrorHandler)
}

/**
 * 错误统一分发。
 */
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
