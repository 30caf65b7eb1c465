/*
 * Passes a non-null ApiError to the shared dispatcher together with the caller's special handler.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 错误处理函数
 * 👉 负责把 apiError 交给统一错误处理器
 */
suspend fun dispatchApiErrorAlt(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    // A null error returns without dispatching anything.
    val api = apiError ?: return

    // 走统一分发
    ApiErrorDispatcher.Instance.handler.handle(api, specialHandler)
}
