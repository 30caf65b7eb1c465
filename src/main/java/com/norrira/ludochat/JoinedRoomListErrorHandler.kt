/*
 * Passes a stored ApiError, if there is one, to the shared dispatcher along with the special
 * handler, and does nothing when the error is null.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class JoinedRoomListErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend fun invoke() {
        val e = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(e, specialHandler)
    }
}
