/*
 * Forwards a non-null ApiError and listener to ApiErrorDispatcher's shared handler.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * Same handling as [dispatchApiError].
 */
fun dispatchApiErrorAlt(apiError: ApiError?, handler: ApiErrorListener) {
    // A null error leaves the dispatcher untouched, so callers may pass an optional error
    // directly.
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, handler)
    }
}
