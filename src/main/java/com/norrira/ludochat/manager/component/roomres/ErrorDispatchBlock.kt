/*
 * Sends an optional API error to the shared dispatcher's handler, passing along the caller's
 * listener for special handling.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

/**
 * 将 API 错误分发给指定的处理器
 */
internal class ErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error makes the call do nothing, so the dispatcher is never reached.
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
