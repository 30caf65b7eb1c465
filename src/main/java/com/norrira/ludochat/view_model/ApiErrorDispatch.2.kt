/*
 * Forwards an API error, together with a special handler, to the shared dispatcher, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
