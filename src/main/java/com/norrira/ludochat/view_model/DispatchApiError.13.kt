/*
 * Hands a non-null error and the special handler to the shared dispatcher, returning null when
 * there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal suspend fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
): Unit? {
    if (apiError == null) return null
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    return Unit
}
