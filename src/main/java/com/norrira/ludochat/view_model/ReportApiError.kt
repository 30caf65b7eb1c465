/*
 * Forwards a non-null error and its special-error handler to the shared dispatcher; a null error
 * does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
suspend fun reportApiError(apiError: ApiError?, specialError: ApiErrorListener) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialError)
    }
}
