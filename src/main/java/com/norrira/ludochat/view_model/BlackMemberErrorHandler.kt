package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * Passes a black-list member API error, if there is one, to the shared dispatcher.
 */
internal fun handleBlackMemberApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    // A null error means nothing to report, so the dispatcher is not touched.
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
