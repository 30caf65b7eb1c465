/*
 * Hands an optional API error to the shared dispatcher together with a special-case handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

/**
 * 将 [apiError] 用 [ApiErrorDispatcher] 分发；为 null 时不做处理。
 */

class ApiErrorDispatchTask(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error returns early, so the dispatcher is never called.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
