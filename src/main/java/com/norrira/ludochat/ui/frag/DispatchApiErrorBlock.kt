/*
 * Hands a non-null ApiError, with the special handler, to the shared ApiErrorDispatcher instance;
 * a null error does nothing.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class DispatchApiErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend fun run() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
