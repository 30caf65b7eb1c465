/*
 * Hands a non-null ApiError to the shared dispatcher together with the caller's special handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 统一委托 [ApiErrorDispatcher] 处理网关语义错误。
 */
suspend fun notifyApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    // A null error does nothing.
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
