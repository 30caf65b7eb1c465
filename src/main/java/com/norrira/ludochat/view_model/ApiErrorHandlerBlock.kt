/*
 * Sends a non-null API error to the shared ApiErrorDispatcher along with a special handler; a null
 * error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class ApiErrorHandlerBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
