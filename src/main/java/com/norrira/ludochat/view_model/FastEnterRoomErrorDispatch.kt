/*
 * Forwards an API error with a caller-supplied special listener to the shared dispatcher's
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal suspend fun dispatchFastEnterRoomError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    // A null error is simply ignored.
    val error = apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
}
