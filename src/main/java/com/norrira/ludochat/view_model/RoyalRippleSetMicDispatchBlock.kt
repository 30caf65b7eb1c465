/*
 * Passes a possibly null ApiError, together with the special handler, to the shared dispatcher
 * held by ApiErrorDispatcher; a null error dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class RoyalRippleSetMicDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke() {
        apiError?.let { err ->
            ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
        }
    }
}
