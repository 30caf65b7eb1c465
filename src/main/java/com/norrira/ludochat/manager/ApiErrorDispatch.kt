/*
 * Passes an API error to the shared ApiErrorDispatcher along with the special handler the caller
 * chose.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * # ApiErrorDispatch
 *
 * 通过特殊错误处理器分发 API 错误的工具类。
 *
 * @property apiError API 错误对象
 * @property specialHandler 特殊错误处理器
 *
 * @see ApiError
 * @see ApiErrorListener
 */
internal class ApiErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    fun dispatch() {
        // A null error returns early, so the dispatcher is never called without an error.
        val error = apiError ?: return
        // 通过 ApiErrorDispatcher 分发错误
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
