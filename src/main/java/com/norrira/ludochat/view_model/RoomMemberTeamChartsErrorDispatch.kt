/*
 * Forwards a room member chart error and its special handler to the shared ApiErrorDispatcher
 * instance, running in the caller's current coroutine context because no dispatcher switch is made
 * here.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 把 [ApiError] 交给全局错误分发器处理。
 *
 * @param apiError 要分发的错误; null → 不做任何事
 * @param specialHandler 随错误一起交给分发器的处理器
 */
suspend fun dispatchRoomMemberChartsError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
