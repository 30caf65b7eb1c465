/*
 * Forwards a non-null API error and its listener to the shared dispatcher's handler; a null error
 * is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun reportApiError(apiError: ApiError?, listener: ApiErrorListener) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, listener)
    }
}
