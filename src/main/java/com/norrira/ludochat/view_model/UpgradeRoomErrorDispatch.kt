/*
 * Forwards an optional ApiError to the shared ApiErrorDispatcher together with a special-case
 * handler, and does nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class UpgradeRoomErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    suspend fun execute() {
        val safeApiError = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(safeApiError, specialHandler)
    }
}
