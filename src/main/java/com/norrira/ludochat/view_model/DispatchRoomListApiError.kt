/*
 * Forwards a room list error, together with its special handler, to the shared ApiErrorDispatcher
 * instance; a null error is dropped without dispatching.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 把房间列表接口的错误派发给统一错误分发器。空 [ApiError] 直接跳过。
 */
internal fun dispatchRoomListApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
