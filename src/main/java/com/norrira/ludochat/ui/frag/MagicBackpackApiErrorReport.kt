/*
 * Hands a non-null API error and its gateway handler to the shared ApiErrorDispatcher instance; a
 * null error is ignored.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.GatewayErrorHandler

internal fun reportApiError(
    error: ApiError?,
    gatewayErrorHandler: GatewayErrorHandler,
) {
    if (error != null) {
        ApiErrorDispatcher.getInstance().dispatch(error, gatewayErrorHandler)
    }
}
