/*
 * Lets callers pass a request's possibly null error straight through, so the shared dispatcher
 * only ever receives real errors.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 把错误交给全局错误分发器处理，错误为空时什么也不做。
 */
internal suspend fun dispatchApiError(
    error: ApiError?,
    handler: ApiErrorListener?,
) {
    error ?: return
    ApiErrorDispatcher.Instance.handler.handle(error, handler)
}
