/*
 * Wraps a single call that passes an API error and a special listener to the shared dispatcher's
 * handler.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ErrorDispatchBlock(
    private val apiError:                  ApiError?,
    private val specialHandler:        ApiErrorListener,
) {
    suspend operator fun invoke() {
        // A null error means nothing failed, so the dispatcher is never reached.
        val error = apiError ?: return
        // 调用统一分发
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
