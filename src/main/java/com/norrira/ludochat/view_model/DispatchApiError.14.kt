/*
 * Sends a non-null ApiError with its special handler to the shared ApiErrorDispatcher, and a null
 * receiver does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun ApiError?.dispatchApiError(specialHandler: ApiErrorListener) {
    this?.also { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
