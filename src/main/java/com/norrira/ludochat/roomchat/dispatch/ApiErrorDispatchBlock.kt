/*
 * Passes a non-null ApiError and its listener to the shared ApiErrorDispatcher handler; a null
 * error is skipped.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

fun dispatchApiError(apiError: ApiError?, handler: ApiErrorListener) {

    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, handler)
    }

}
