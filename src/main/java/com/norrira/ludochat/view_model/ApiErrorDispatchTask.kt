/*
 * Forwards a gateway error to the shared dispatcher together with the special handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 将网关错误交给错误分发器处理；无错误时不做任何事。
 */
class ApiErrorDispatchTask(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke() {
        // A null error returns at once, so nothing is dispatched.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
