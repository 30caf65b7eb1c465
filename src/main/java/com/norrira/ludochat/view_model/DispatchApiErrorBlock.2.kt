/*
 * Holds an error supplier and a listener; calling the block hands any current error to the shared
 * dispatcher's handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

// 分派网络错误
internal class DispatchApiErrorBlock(
    private val apiError: () -> ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        // Null from the supplier means no dispatch.
        apiError()?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
