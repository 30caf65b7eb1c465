/*
 * Turns a nullable ApiError into a call to the shared dispatcher's handler, passing along the
 * special listener, and does nothing when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class ApiErrorReportBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        // A null error ends the call without reaching the dispatcher.
        val ae = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(ae, specialHandler)
    }
}
