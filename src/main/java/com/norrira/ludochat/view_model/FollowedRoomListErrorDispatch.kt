/*
 * Forwards an optional followed-room-list error to the shared dispatcher together with a special
 * handler, and does nothing when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private class FollowedRoomListErrorDispatch(
        private val apiError: ApiError?,
        private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        if (apiError == null) return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
