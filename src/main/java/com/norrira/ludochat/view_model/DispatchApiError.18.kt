/*
 * Passes a non-null error to the shared dispatcher along with the given special handler, and
 * ignores null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/** 按统一错误策略分发错误（由调用方切换到主线程）。 */
internal fun dispatchApiError(
    error: ApiError?,
    specialHandler: ApiErrorListener,
) {
    error?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
