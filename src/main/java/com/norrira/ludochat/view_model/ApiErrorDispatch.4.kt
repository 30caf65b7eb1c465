/*
 * Passes a non-null error and its special handler to the shared ApiErrorDispatcher; a null error
 * is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
