/*
 * Forwards an optional API error to the shared error dispatcher with a listener the caller
 * supplies; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class CheckFollowOrJoinedRoomSpecialHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun execute() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
