package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** Forwards an already-built [ApiError] to the dispatcher. No-op when [apiError] is null. */
internal fun reportApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    // When the error is null, the dispatcher is never called.
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
