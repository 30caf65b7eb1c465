/*
 * Null-tolerant extension that forwards an API error and a caller-supplied special-case handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Hands a non-null API error to the shared API error dispatcher.
 */
fun ApiError?.dispatchApiError(specialErrorHandler: ApiErrorListener) {
    // A null receiver makes the call a no-op.
    if (this == null) return
    ApiErrorDispatcher.Instance.handler.handle(this, specialErrorHandler)
}
