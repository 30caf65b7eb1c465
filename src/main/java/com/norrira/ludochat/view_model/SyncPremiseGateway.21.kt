/*
 * Fetches the props center group-and-banner reply for a room, retrying failed or thrown attempts
 * with optional delays between them. Each attempt overwrites the previous result and error, so
 * only the last failure is kept. It is returned with its error attached, after being dispatched on
 * the main thread when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 拉取道具中心分组与横幅，失败时按配置重试，
 * 最终失败时可在主线程分发错误
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<GarraRexGroupAndBannerReplyModel> {
    var result: ApiResponse<GarraRexGroupAndBannerReplyModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives three attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    val totalAttempts = maxRetries + 1
    for (attempt in 0 until totalAttempts) {
        try {
            result = RoomGatewayProtoRepository.getPropGroupCenterList(roomId)
            if (result.isSuccess) {
                return result
            }
            apiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of being treated as a
            // retryable failure.
            if (e is CancellationException) throw e
            logError { e.toString() }
            result = fromThrowable(e)
            apiError = result.apiError
        }
        // No wait follows the final attempt; the first retry asks retryDelay for index 1.
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            val delayTime = retryDelayMillis(attempt + 1)
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        val errorHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        // Main.immediate runs the dispatch inline when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, errorHandler)
            }
        }
    }
    // The error is attached whether or not it was dispatched, so callers can inspect it.
    result.apiError = apiError
    return result
}
