/*
 * When run is called, a present ApiError is forwarded to the shared dispatcher together with the
 * special handler; a null error does nothing.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Hands a non-null [ApiError] to the shared [ApiErrorDispatcher] together with
 * the [ApiErrorListener].
 */
class FetchErrorLambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun run() {
        if (apiError != null) {
            // Since apiError is a private val, the null check smart-casts it to non-null here.
            ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
        }
    }
}
