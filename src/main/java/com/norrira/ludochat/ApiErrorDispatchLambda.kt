/*
 * Invoking an instance passes its API error and listener to the shared dispatcher's handler; a
 * null error makes the call do nothing.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class ApiErrorDispatchLambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
