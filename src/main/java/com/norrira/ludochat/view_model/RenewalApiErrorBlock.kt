/*
 * Forwards a non-null API error, with the special handler, to the shared error dispatcher; a null
 * error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/** 主题续期错误分发块，将接口失败原因交由错误分发器处理。 */
class RenewalApiErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun invoke() {
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
