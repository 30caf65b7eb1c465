package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * Hands a non-null API error to the central error dispatcher together with the special handler.
 */
internal fun reportApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    // A null error is dropped without dispatching, so callers need not check it first.
    if (apiError != null) {
        // dispatch the structured error to dispatcher — consumer sees ApiError object
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
