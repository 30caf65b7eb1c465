/*
 * Fetches one page of topic rooms, retrying after a failed response or a thrown error until the
 * configured number of attempts runs out, with an optional pause between attempts. The error from
 * the last failed attempt is kept as an ApiError, optionally dispatched on the main thread, and
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 网络错误包容，自动重试
 *
 * @param config 重试配置（重试次数、是否延迟重试、是否使用错误码提示 ApiResponse.codeToMsg()）
 * @param gatewayErrorIgnoreInternalHandle 分发错误时使用的处理器
 * @param autoHandError 是否在主线程统一分发错误
 * @param realPageIndex 请求的页码
 */
private suspend fun fetchTopicRoomsWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int
): ApiResponse<List<TopicRoomInfoModel>> {
    var rsp = ApiResponse.empty<List<TopicRoomInfoModel>>()
    var apiError: ApiError? = null
    // Negative retry counts become zero, so there is always at least one attempt; maxRetries 2
    // gives total 3.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    val total = maxRetries + 1 // 第一次 + 重试次数

    var attempt = 0
    while (attempt < total) {
        try {
            rsp = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            // A success returns at once, so nothing is dispatched or attached.
            if (rsp.isSuccess) return rsp

            val code = rsp.code
            val msg = if (config.useLocalErrorMessage) rsp.codeToMsg() else rsp.message
            apiError = ApiError(code, msg).also { it.originalMessage = rsp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            rsp = fromThrowable(e)
            apiError = rsp.apiError
        }

        attempt++

        if (attempt < total && config.useBackoff) {
            delay(retryDelayMillis(attempt))
        }
    }

    if (autoHandError) {
        // 统一 dispatch
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    rsp.apiError = apiError
    return rsp
}
