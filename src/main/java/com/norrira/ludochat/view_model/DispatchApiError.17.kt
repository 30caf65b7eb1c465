/*
 * Passes a non-null error and the given special handler to the shared `ApiErrorDispatcher`, and
 * does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    val error = apiError ?: return
    val dispatcher = ApiErrorDispatcher.holder
    dispatcher.dispatch(error, specialHandler)
}
