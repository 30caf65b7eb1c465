/*
 * Forwards an optional API error to the shared dispatcher's handler together with a
 * caller-supplied listener; a null error makes the call do nothing.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class ApiErrorDispatchAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
