/*
 * When invoked, passes the held API error, if not null, to the dispatcher-wide handler together
 * with the supplied special listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class CanEditApiErrorReportSecondLambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
