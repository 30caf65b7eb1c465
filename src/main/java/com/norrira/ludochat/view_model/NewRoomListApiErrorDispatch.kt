/*
 * Forwards a room-list API error to the shared dispatcher with an optional special handler; a null
 * error is silently dropped.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchNewRoomListApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
