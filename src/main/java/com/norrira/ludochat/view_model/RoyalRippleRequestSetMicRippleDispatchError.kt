/*
 * Passes a final request error to the shared ApiErrorDispatcher with its special-case handler, as
 * a coroutine block.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class RoyalRippleRequestSetMicRippleDispatchError(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null error dispatches nothing.
        apiError?.also { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }

}
