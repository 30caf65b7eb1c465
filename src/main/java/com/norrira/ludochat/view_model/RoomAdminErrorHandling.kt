/*
 * Passes a non-null ApiError to the shared ApiErrorDispatcher along with the special handler. A
 * null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal suspend fun handleApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
