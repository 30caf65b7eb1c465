/*
 * Holds an optional API error and a listener, and on invocation hands the error to the
 * dispatcher's shared handler along with that listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class GetCarListErrorAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        // When there is no error, the call returns without dispatching anything.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
