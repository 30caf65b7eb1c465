/*
 * Passes a non-null API error, with the caller's listener, to the shared dispatcher's handler; a
 * null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun dispatchPinTopApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
