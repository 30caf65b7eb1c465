/*
 * Passes a non-null API error to the shared dispatcher, together with an optional special handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 统一执行特殊错误分发。
 */
internal fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    // A null error dispatches nothing.
    apiError?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
