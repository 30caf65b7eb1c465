/*
 * Forwards an optional ApiError and a special handler to the shared ApiErrorDispatcher; a null
 * error dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class CarListErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {

    fun dispatch() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
