package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

internal class ApiErrorReportBlock(private val apiError: ApiError?, private val specialHandler: ApiErrorListener) {
    suspend operator fun CoroutineScope.invoke() {
        // Does nothing when apiError is null. Otherwise it is dispatched together with
        // specialHandler.
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
