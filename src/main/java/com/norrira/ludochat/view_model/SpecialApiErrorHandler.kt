/*
 * Forwards a non-null ApiError to the shared dispatcher's handler together with this listener; a
 * null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun ApiErrorListener.specialApiErrorHandler(apiError: ApiError?) {
    apiError?.let { e ->
        ApiErrorDispatcher.Instance.handler.handle(e, this)
    }
}
