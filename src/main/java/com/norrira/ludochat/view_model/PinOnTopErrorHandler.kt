/*
 * Wraps an optional API error as a suspend function on a CoroutineScope that, when invoked, hands
 * the error and a special listener to the shared dispatcher's handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlinx.coroutines.CoroutineScope

class PinOnTopErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(receiver: CoroutineScope) {receiver.apply {
        // A null error ends the call at once, so nothing is dispatched.
        val safeError = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(safeError, specialHandler)
    }}
}
