/*
 * Passes an optional API error and a caller-supplied listener to the handler of the shared
 * ApiErrorDispatcher instance.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlinx.coroutines.CoroutineScope

class UserGiftsErrorDispatch(
    private val apiError: ApiError?, val specialHandler: ApiErrorListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null error ends the call without touching the dispatcher.
        val nonNullApiError = apiError ?: return
        val dispatcher = ApiErrorDispatcher.Instance
        dispatcher.handler.handle(nonNullApiError, specialHandler)
    }

}
