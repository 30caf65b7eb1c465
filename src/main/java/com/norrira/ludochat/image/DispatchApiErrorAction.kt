/*
 * Dispatches an optional ApiError through the shared ApiErrorDispatcher with a special handler,
 * doing nothing when the error is null.
 */
package com.norrira.ludochat.image

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
// 顶层类，非内部类
class DispatchApiErrorAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
