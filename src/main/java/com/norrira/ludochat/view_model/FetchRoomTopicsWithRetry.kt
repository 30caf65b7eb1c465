/*
 * Fetches one page of room topics, retrying failures until one succeeds or the attempts run out.
 * Each failed attempt overwrites the last response and error, with thrown exceptions converted
 * into a response. The final error can go to the global dispatcher and is always attached to the
 * returned response.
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
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * ProtoBuf 版本的重试函数
 *
 * @param config 重试配置，指定重试次数、退避策略以及是否转换错误码文案。
 * @param specialHandler 特殊错误处理策略，交给 [ApiErrorDispatcher] 使用。
 * @param autoHandError 最终仍失败时，是否自动走 [ApiErrorDispatcher] 的统一错误处理链路
 */
suspend fun fetchRoomTopicsWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int
): ApiResponse<List<TopicRoomInfoModel>> {
    var lastResponse: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt always runs; two retries give
    // three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val apiResponse = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            lastResponse = apiResponse

            if (apiResponse.isSuccess) {
                // This return leaves the whole function, not just the repeat block, so no backoff
                // or error dispatch follows a success.
                return apiResponse
            }

            val errorMessage = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }
            lastApiError = ApiError(apiResponse.code, errorMessage).apply {
                originalMessage = apiResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }

            logError { throwable.stackTraceToString() }

            lastResponse = fromThrowable(throwable)
            lastApiError = lastResponse.apiError
        }

        // 还有剩余次数且配置了退避时，按下一次尝试的序号等待
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // After attempt 0 fails it waits retryDelayMillis(1); the last attempt never waits.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main thread, without re-dispatching when already there.
        withContext(Dispatchers.Main.immediate) {
            val error = lastApiError
            if (error != null) {
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }

    // 返回结果。
    // lastApiError 随响应返回给调用方；如果 autoHandError 为 true，同一个错误也会已经进入统一错误处理器。
    lastResponse.apiError = lastApiError

    return lastResponse
}
