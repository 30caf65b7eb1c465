/*
 * Packages an optional API error and listener as a no-argument callable that forwards both to the
 * shared dispatcher's handler.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class SpecialErrorHandlerLambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) : () -> Unit {
    override operator fun invoke() {
        // With a null error, nothing is dispatched.
        apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
