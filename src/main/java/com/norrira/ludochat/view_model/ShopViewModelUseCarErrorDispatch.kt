/*
 * Hands an error to the shared dispatcher with a special handler, returning null when no error was
 * given.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchUseCarApiError(apiError: ApiError?, specialHandler: ApiErrorListener): Unit? {
    return apiError?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
