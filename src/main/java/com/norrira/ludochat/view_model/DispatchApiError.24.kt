/*
 * Hands an API error and its special handler to the shared ApiErrorDispatcher, doing nothing when
 * the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
