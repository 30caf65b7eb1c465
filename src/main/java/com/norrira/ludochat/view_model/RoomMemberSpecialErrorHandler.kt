/*
 * Passes a non-null ApiError, with the optional special handler, to the shared dispatcher; null
 * errors are ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun handleSpecialError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
