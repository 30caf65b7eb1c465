/*
 * Forwards an optional API error to the shared dispatcher together with a special-case handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class ApiErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke() {
        // A null error means there is nothing to report, so nothing is dispatched.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
