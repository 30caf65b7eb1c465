/*
 * Wraps the shared error dispatcher so callers can pass a possibly null error together with a
 * listener for special handling.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 统一处理 API 错误：非空时交给当前的错误分发器处理
 */
fun handleApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
