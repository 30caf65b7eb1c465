/*
 * Passes a non-null API error and the caller's listener to the shared dispatcher handler; a null
 * error is ignored.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun handleApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
