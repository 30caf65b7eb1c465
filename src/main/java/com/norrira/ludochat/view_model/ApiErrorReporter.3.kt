/*
 * Forwards an API error that may be null, together with a listener, to the shared dispatcher's
 * handler; reporting a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ApiErrorReporter(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    fun report() {
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
