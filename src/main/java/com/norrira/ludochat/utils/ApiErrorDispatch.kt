/*
 * Drops a null error at once; otherwise passes it, with the caller's special listener, to the
 * handler of the shared ApiErrorDispatcher instance.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 分发错误
 */
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
