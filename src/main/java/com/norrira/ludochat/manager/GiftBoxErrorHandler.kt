/*
 * Forwards an API error and its special-case handler to the shared ApiErrorDispatcher.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class GiftBoxErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    fun handle() {
        // With no error present, handle returns without dispatching anything.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
