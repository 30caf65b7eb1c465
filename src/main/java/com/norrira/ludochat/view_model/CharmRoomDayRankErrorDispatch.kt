/*
 * Hands a possibly null ApiError to the shared error dispatcher along with a special-case
 * listener, doing nothing when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 错误分发器：[apiError] 非空时交给错误分发器处理
 */
internal class CharmRoomDayRankErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    /**
     * Suspends only as long as the dispatcher's handle call does.
     */
    suspend operator fun invoke() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
