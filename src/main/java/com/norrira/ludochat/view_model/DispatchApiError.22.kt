/*
 * Passes a non-null API error, together with the caller's special handler, to the shared
 * dispatcher; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal suspend fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
