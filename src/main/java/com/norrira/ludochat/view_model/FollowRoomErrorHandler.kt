/*
 * Holds an optional ApiError as a function of a CoroutineScope; calling it hands the error to the
 * shared dispatcher with the special handler, or does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class FollowRoomErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
)  : (CoroutineScope)->Unit{
    override fun invoke(scope: CoroutineScope) {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
