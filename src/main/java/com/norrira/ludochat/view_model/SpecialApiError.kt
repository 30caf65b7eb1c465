/*
 * Passes a non-null API error to the shared dispatcher's handler along with the caller's listener;
 * a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun showSpecialApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.also {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
