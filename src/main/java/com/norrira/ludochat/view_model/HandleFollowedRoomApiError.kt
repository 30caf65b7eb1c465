/*
 * Passes a non-null API error to the shared dispatcher's handler along with the caller's special
 * listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

private suspend fun handleFollowedRoomApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
): Unit? {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        // Returning Unit means an error was handled, while the null below means no error was
        // given.
        return Unit
    }
    return null
}
