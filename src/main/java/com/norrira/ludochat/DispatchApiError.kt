/*
 * Passes a non-null ApiError and its special handler to the shared dispatcher instance, and
 * ignores a null error; also as an extension on any nullable ApiError.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal suspend fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}

/**
 * 将非空错误交给错误分发器处理
 */
fun ApiError?.dispatchApiError(specialHandler: ApiErrorListener? = null) {
    this?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
