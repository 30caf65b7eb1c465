/*
 * Passes a non-null API error and an optional special listener to the shared dispatcher's handler,
 * and does nothing on null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 房间 API 错误：非空时统一交给 [ApiErrorDispatcher] 分发。
 */
internal fun ApiError?.handleMemberApiError(
    specialHandler: ApiErrorListener?,
) {
    if (this === null) return
    ApiErrorDispatcher.Instance.handler.handle(this, specialHandler)
}
