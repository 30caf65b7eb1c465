/*
 * Forwards an optional API error to the shared dispatcher's handler together with a
 * caller-supplied listener, and does nothing when there is no error.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * Dispatches a non-null [apiError] through [ApiErrorDispatcher], passing [specialHandler] along.
 */
internal inline fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    if (apiError != null) {
        // The caller's listener is passed through unchanged, and the dispatcher's handler decides
        // how to use it.
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
