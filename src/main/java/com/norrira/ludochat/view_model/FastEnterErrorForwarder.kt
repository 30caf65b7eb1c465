/*
 * Passes a stored API error to the shared dispatcher with the special handler, and does nothing
 * when no error was given.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class FastEnterErrorForwarder(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend fun invoke() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
