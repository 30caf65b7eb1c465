/*
 * Holds an optional request error and, on dispatch, passes it with a caller-supplied listener to
 * the shared dispatcher's handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** 把请求错误交给统一错误分发器处理 */
internal class CarListErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun dispatch() {
        // A null error does nothing; otherwise the error and listener go to the single shared
        // handler.
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
