/*
 * Fetches one page of topic rooms from the room gateway, retrying failed or throwing requests with
 * a delay between tries. The first successful response is returned at once. Otherwise the last
 * response is returned, carrying the last error, which can also be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 拉取 Topic 房间列表的某一页，失败时按配置重试，返回最后一次的结果。
 */
private suspend fun fetchRoomTopicPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int
): ApiResponse<List<TopicRoomInfoModel>> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    // Negative retry counts still allow one attempt: maxRetries -2 gives 1 attempt, and 3 gives 4.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            lastResponse = response

            if (response.isSuccess) {
                // Since repeat is inline, this returns from the whole function and ends all
                // further attempts.
                return response
            }

            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being recorded as
            // a network failure.
            if (e is CancellationException) throw e

            logError { e }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // 没有下一次尝试或未开启等待时，直接进入下一轮
        if (!config.useBackoff || attempt >= maxAttempts - 1) return@repeat

        // The delay is keyed to the upcoming attempt number, so the wait after attempt 0 uses
        // getRetryDelay(1).
        val retryDelay = retryDelayMillis(attempt + 1)
        delay(retryDelay.toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The response's own apiError is replaced by the error tracked across attempts.
    lastResponse.apiError = lastError
    return lastResponse
}
