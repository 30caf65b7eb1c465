/*
 * Passes a non-null API error and the listener to the shared dispatcher's handler; a null error is
 * ignored.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun handleApiError(apiError: ApiError?, gatewayErrorIgnoreInternalHandle: ApiErrorListener) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
}
