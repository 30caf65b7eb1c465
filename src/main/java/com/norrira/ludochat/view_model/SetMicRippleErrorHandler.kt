/*
 * Passes a present API error, with the caller's special listener, to the shared dispatcher's
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class SetMicRippleErrorHandler(private val apiError: ApiError?, private val specialHandler: ApiErrorListener){
    suspend operator fun invoke() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
