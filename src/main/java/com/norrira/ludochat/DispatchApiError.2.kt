/*
 * Lets any nullable ApiError be passed to the shared ApiErrorDispatcher; a null receiver does
 * nothing.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 将非空错误交给错误分发器处理
 */
fun ApiError?.dispatchApiError(specialHandler: ApiErrorListener? = null) {
    this?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
