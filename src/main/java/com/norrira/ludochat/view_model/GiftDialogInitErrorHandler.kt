/*
 * Passes a possibly null API error, with a caller-supplied listener, to the shared dispatcher's
 * handler, and does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class GiftDialogInitErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
