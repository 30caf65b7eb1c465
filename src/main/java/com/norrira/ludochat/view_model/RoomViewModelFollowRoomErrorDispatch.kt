/*
 * Passes a stored API error to the shared dispatcher along with the special-case handler; when the
 * error is null, nothing is dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class RoomViewModelFollowRoomErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    operator fun invoke(scope:CoroutineScope) {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }

}
