/*
 * Forwards an optional API error, together with a special-case handler, to the shared dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class ApiErrorHandlingBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {

    operator fun invoke() {
        // A null error, such as after a success, dispatches nothing.
        apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
