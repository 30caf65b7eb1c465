/*
 * Forwards a non-null ApiError to the global dispatcher, together with the listener given at
 * construction.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class RedPointApiErrorHandler internal constructor(private val specialHandler: ApiErrorListener) {
    suspend fun handleApiError(apiError: ApiError?) {
        // A null error is ignored.
        if (apiError != null) {
            ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
        }
    }
}
