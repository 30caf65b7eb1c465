/*
 * Passes an optional API error, with a caller-given listener, to the shared dispatcher's handler,
 * and does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class WeekRankErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun dispatch() {
        apiError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, specialHandler) }
    }
}
