/*
 * Passes an ApiError and an optional special handler to ApiErrorDispatcher's dispatcher, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun reportApiErrorAlt(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
