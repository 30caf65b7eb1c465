/*
 * Forwards a non-null ApiError, with the caller's special handler, to the shared
 * ApiErrorDispatcher; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 将结构化 API 错误分发到全局错误处理器。
 */
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
