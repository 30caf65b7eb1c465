/*
 * Forwards a non-null ApiError to the shared dispatcher's handler along with the given listener; a
 * null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun handleSingleBarXIdApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    if (apiError == null) {
        return
    }

    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
