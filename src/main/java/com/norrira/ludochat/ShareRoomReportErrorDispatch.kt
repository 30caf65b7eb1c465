/*
 * Forwards an optional API error to the shared dispatcher's handler with a caller-supplied
 * listener, and a null error does nothing.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class ShareRoomReportErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
)  {

    suspend operator fun invoke() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
