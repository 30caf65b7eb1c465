/*
 * Forwards an optional ApiError to the global dispatcher's handler along with the given listener;
 * a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class ShareActivityErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend fun run() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
