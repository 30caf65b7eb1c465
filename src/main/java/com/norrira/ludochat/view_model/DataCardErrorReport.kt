/*
 * Forwards a non-null ApiError, with its optional special handler, to the shared
 * ApiErrorDispatcher; a null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

internal fun reportApiError(
    apiError: ApiError?,
    specialHandler: SpecialErrorHandler?
) {
    apiError ?: return
    ApiErrorDispatcher.dispatcher()
        .dispatch(apiError, specialHandler)
}
