/*
 * Sends an optional ApiError, with an optional special handler, to the shared ApiErrorDispatcher,
 * and does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class RoomStatusErrorAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?,
) {
    fun run() {
        val safeApiError = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(safeApiError, specialHandler)
    }
}
