/*
 * Forwards a non-null error to the shared dispatcher along with the optional special handler; a
 * null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 错误统一分发。
 */
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
