/*
 * Sends an already captured API error to the shared dispatcher with a special handler, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class TopRankDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
