/*
 * Fetches a room activity definition for one activity id, retrying failed or throwing calls as set
 * by the retry config. Each attempt either returns a successful reply at once or keeps that
 * attempt's response and error. After the last attempt, the final error is optionally dispatched
 * on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomActDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 同步获取 [RoomActDefReply]。
 *
 * 按 [FetchPolicy] 控制失败重试次数；成功时直接返回响应。autoHandleError=true 时全部失败后
 * 自动调用 [dispatchApiError] 派发给中控。
 */
suspend fun syncRoomActDef(config: FetchPolicy, gatewayErrorHandler: DelegatingErrorListener?,
                        autoHandleError: Boolean, activityId: Long): ApiResponse<RoomActDefReply> {
    var apiResponse: ApiResponse<RoomActDefReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative counts become zero, so there is always one attempt; retryCount 2 gives three
    // attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    repeat(maxRetries + 1) { attempt ->
        try {
            val resp = RoomGatewayProtoRepository.fetchRoomActDef(activityId)
            apiResponse = resp
            // Returns from the whole function, not just this attempt, ending the retry loop.
            if (resp.isSuccess) return resp
            apiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply { originalMessage = resp.message }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is neither reported nor retried.
            throw e
        } catch (e: Throwable) {
            logError { e }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }
        // No wait follows the final attempt: with maxRetries 2, delays come only after attempts 0
        // and 1.
        if (attempt + 1 <= maxRetries && config.useBackoff) {
            // 还有重试机会时按次数退避等待
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(apiError, gatewayErrorHandler) }
    }
    // The last attempt's error is attached even when autoHandleError is false.
    apiResponse.apiError = apiError
    return apiResponse
}
