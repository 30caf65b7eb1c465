/*
 * Passes a non-null ApiError, together with the caller's special listener, to the shared
 * dispatcher's handler; a null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal suspend inline fun ApiError?.ApiErrorReporter(specialHandler: ApiErrorListener) {
    this?.let { errorToReport ->
        ApiErrorDispatcher.Instance.handler.handle(errorToReport, specialHandler)
    }
}
