/*
 * Forwards an optional API error to the shared dispatcher's handler along with a caller-supplied
 * listener, and does nothing when no error is present.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class ApiErrorReporter(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke(scope: CoroutineScope) {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
