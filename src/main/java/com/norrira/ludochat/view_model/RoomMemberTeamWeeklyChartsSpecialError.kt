/*
 * Passes a non-null ApiError, together with the given special handler, to the ApiErrorDispatcher
 * singleton; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal inline fun handleSpecialError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
