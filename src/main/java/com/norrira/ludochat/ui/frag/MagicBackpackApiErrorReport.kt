/*
 * Hands a non-null API error and its gateway handler to the shared ApiErrorDispatcher instance; a
 * null error is ignored.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
internal fun reportApiError(
    error: ApiError?,
    gatewayErrorHandler: DelegatingErrorListener,
) {
    if (error != null) {
        ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
    }
}
