/*
 * Hands a non-null API error to the shared dispatcher with the given handler; null is ignored.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun reportApiError(
    apiError: ApiError?,
    handler: ApiErrorListener,
) {
    apiError?.let { err ->
        ApiErrorDispatcher.Instance.handler.handle(err, handler)
    }
}
