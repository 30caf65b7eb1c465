/*
 * Forwards an optional ApiError and its special handler to the shared ApiErrorDispatcher, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 错误分发类
 */
internal class SetUserSupportRoomErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) {

    fun dispatch() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
