/*
 * Passes a request error to the shared ApiErrorDispatcher together with an optional
 * caller-specific listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

// 切换新明星推荐请求的错误分发：有错误时交给统一分发器处理
internal fun dispatchSwitchNewStarRecommendError(
    error: ApiError?,
    specialHandler: ApiErrorListener?
) {
    error ?: return
    // specialHandler is passed through unchanged, even when it is null.
    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
}
