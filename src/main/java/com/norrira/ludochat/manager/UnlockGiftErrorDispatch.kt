/*
 * Passes a stored unlock ApiError, if any, with its special handler to the shared
 * ApiErrorDispatcher; a null error does nothing.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Hands a non-null unlock failure to [ApiErrorDispatcher] together with its special handler.
 */
internal class UnlockGiftErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun dispatch() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
