/*
 * Dispatches the stored error through the shared ApiErrorDispatcher with the special handler, and
 * does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class OldRegressErrorAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {

    suspend operator fun invoke() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }

}
