/*
 * Passes a non-null ApiError and its special handler to the shared dispatcher instance, and
 * ignores a null error.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal suspend fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
