/*
 * Passes a possibly null API error, along with a caller-supplied listener, to the shared
 * dispatcher's handler when reported.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ApiErrorReport(private val apiError: ApiError?, private val specialHandler: ApiErrorListener) {

    fun report() {
        // A null error makes report a no-op.
        val e = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(e, specialHandler)
    }

}
