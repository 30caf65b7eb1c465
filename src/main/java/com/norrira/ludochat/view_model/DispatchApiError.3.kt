/*
 * Forwards a non-null API error with its special-case handler to the shared dispatcher, and does
 * nothing for null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
