/*
 * Sends a non-null API error, with a caller-supplied listener, to the shared dispatcher's handler.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun reportApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    // Null means no error, so nothing is dispatched.
    if (apiError == null) return

    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
