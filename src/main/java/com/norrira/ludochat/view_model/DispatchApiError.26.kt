/*
 * Forwards a non-null ApiError to the shared dispatcher with the given handler; null does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun ApiError?.dispatchApiError(handler: ApiErrorListener) {
    this?.let {
        ApiErrorDispatcher.Instance.handler.handle(this, handler)
    }
}
