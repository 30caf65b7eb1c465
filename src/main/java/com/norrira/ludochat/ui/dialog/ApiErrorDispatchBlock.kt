/*
 * Holds an optional API error and listener, and invoking the object passes the error to the shared
 * dispatcher's handler.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ApiErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) {
    operator fun invoke() {
        // With a null error, the call does nothing.
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
