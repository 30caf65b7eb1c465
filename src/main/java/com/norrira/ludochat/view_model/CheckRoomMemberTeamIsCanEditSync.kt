/*
 * Wraps an optional API error with a listener and, on dispatch, hands the error to the shared
 * dispatcher's handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class CheckRoomMemberTeamIsCanEditSync(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    fun dispatch() {
        // A null error means nothing is handled.
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
