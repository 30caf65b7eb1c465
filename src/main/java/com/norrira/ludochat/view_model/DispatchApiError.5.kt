/*
 * Forwards a non-null ApiError and an optional special handler to the shared dispatcher, and
 * ignores a null error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal inline fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
