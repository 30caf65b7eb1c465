/*
 * Requests one page of joined rooms from the gateway repository and retries up to retryCount extra
 * times, pausing between attempts only when backoff is enabled. Each attempt that returns a
 * non-success response or throws replaces lastResponse and lastError, so only the final failure is
 * kept, while cancellation is rethrown instead of being retried. Once every attempt has failed,
 * the last error is optionally dispatched on the main thread and then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 分页获取已加入的房间列表，失败时按配置重试
 *
 * @param pageIndex 页码
 */
suspend fun fetchJoinedRoomPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    // 首次请求 + 配置的重试次数
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // For example, retryCount 2 gives attempts 0, 1 and 2, and a negative retryCount still gives
    // exactly one attempt.
    for (attempt in 0..<maxAttempts) {
        try {
            val response: ApiResponse<List<RoomInfoModel>> =
                RoomGatewayProtoRepository.getJoinedRoomListInfo(pageIndex)
            if (response.isSuccess()) {
                return response
            }
            lastResponse = response
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply {
                originalMessage = response.message
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // There is no wait after the final attempt, because the loop ends there anyway.
        val isLastAttempt = attempt + 1 >= maxAttempts
        if (isLastAttempt || !config.useBackoff) {
            continue
        }

        // The delay is computed from the 1-based retry number, so the first retry passes 1.
        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        // The handler runs on the main thread, and immediate skips the redispatch when the caller
        // is already on it.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // This is reached only after every attempt failed, so lastError describes the final failure.
    return lastResponse.apply {
        apiError = lastError
    }
}
