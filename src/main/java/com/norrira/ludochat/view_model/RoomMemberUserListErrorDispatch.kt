/*
 * Passes a recorded member-list error to the shared dispatcher along with a special-case handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class RoomMemberUserListErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke() {
        // A null error means nothing is dispatched.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
