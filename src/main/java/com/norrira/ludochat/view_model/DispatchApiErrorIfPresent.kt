/*
 * Passes a non-null API error to the shared dispatcher's handler together with the caller's
 * listener; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal suspend fun dispatchApiErrorIfPresent(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
