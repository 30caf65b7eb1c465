/*
 * Passes an API error and its handler to the shared ApiErrorDispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchSpecialError(
    apiError: ApiError?,
    gatewayErrorHandler: ApiErrorListener,
) {
    // A null error is ignored, so callers can pass it unchecked.
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorHandler)
    }
}
