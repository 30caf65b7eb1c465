package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 房间信息更新的错误兜底派发：[apiError] 为 null 时直接返回，
 * 否则把它连同 [specialHandler] 一并交给 ApiErrorDispatcher 派发。
 */
private class UpdateRoomInfoErrorHandler(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?,
) {
    fun handle() {
        // A null error means nothing to report, so neither the dispatcher nor specialHandler is
        // reached.
        apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
