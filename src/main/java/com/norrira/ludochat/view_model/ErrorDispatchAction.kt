/*
 * Holds an optional ApiError with a handler and, when invoked, passes the error to the shared
 * dispatcher; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class ErrorDispatchAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        val e = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(e, specialHandler)
    }
}
