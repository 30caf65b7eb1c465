/*
 * Hands an optional API error to the shared dispatcher together with a special listener; when the
 * error is null, nothing is dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 列表模块的错误处理辅助类。
 *
 * @property apiError 错误信息（可能为 null）
 * @property specialHandler 特殊错误处理器
 */
internal class RankListErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun handle() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
