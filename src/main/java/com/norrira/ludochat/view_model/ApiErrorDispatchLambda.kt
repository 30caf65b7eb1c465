/*
 * Passes an API error and a caller-supplied listener to the handler held by the shared dispatcher
 * instance.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal val dispatchApiError = { errorInfo: ApiError?, specialHandler: ApiErrorListener ->
    if (errorInfo != null) {
        ApiErrorDispatcher.Instance.handler.handle(errorInfo, specialHandler)
    }
}
