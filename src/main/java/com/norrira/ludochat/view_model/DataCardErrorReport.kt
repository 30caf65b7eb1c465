/*
 * Forwards a non-null ApiError, with its optional special handler, to the shared
 * ApiErrorDispatcher; a null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun reportApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
