/*
 * Forwards a non-null API error to the shared dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchApiError(apiError: ApiError?, gatewayErrorHandler: ApiErrorListener) {
    // A null error returns without dispatching anything.
    val error = apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
}
