package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * Forwards an [ApiError] together with [specialHandler] to the global
 * [ApiErrorDispatcher]. No-op if [apiError] is null; [specialHandler] may be null.
 */
internal fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    // let binds the error as non-null, so dispatch never receives null.
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
