/*
 * Forwards a non-null API error to the shared dispatcher with its handler; a null error does
 * nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(error: ApiError?, errorHandler: ApiErrorListener) {
    if (error != null) {
        ApiErrorDispatcher.Instance.handler.handle(error, errorHandler)
    }
}
