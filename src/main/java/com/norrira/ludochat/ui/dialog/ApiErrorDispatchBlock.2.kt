package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.ApiError
import kotlinx.coroutines.CoroutineScope

private class ApiErrorDispatchBlock(
    private val apiError: () -> ApiError?,
    private val specialHandler: ApiErrorListener
) {
    /**
     * The error is read only when invoked, and a null error dispatches nothing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val err = apiError() ?: return
        ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
    }
}
