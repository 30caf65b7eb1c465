/*
 * Hands a non-null API error to the shared dispatcher's handler along with the given listener; a
 * null error does nothing.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

fun SpecialErrorHandler(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(error = it, externalHandler = specialHandler)
    }
}
