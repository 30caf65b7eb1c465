/*
 * Holds an optional API error and, when dispatched, passes it with the caller's listener to the
 * shared dispatcher's handler; a null error is ignored.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** 将错误丢给 [ApiErrorDispatcher] */
internal class ApiErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    fun dispatch() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
