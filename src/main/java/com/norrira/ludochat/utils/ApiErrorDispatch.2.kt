/*
 * Forwards an API error, with a caller-supplied listener, to the handler held by the shared
 * ApiErrorDispatcher instance.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 派发流水线（内部使用）
 */
internal fun dispatchApiError(
    apiError: ApiError,
    specialHandler: ApiErrorListener,
) {
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
