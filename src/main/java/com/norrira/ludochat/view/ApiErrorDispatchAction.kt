/*
 * Holds an optional API error and per-call listener; invoking the action passes the error to the
 * shared dispatcher handler.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ApiErrorDispatchAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?,
) {
    suspend operator fun invoke() {
        // A null error makes the call a no-op.
        apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
