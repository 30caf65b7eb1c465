/*
 * Passes a non-null API error to the shared dispatcher's handler together with the caller's
 * listener.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal suspend fun reportGiftListApiError(apiError: ApiError?, specialHandler: ApiErrorListener): Unit? {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
        // Unit means an error was handled; null means there was no error.
        return Unit
    }
    return null
}
