/*
 * Fetches a room's props-center group and banner data through the gateway repository, retrying
 * failed calls with an optional backoff delay. A successful response returns at once. Each failed
 * response or thrown error is turned into an ApiError and kept as lastError. Only after every
 * attempt fails is that error optionally dispatched once on the main thread, then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId:Long
): ApiResponse<GarraRexGroupAndBannerReplyModel> {
    var apiResponse: ApiResponse<GarraRexGroupAndBannerReplyModel> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative maxRetries is clamped to zero, so one attempt always runs; maxRetries 2 gives
    // attempts 0, 1 and 2.
    val attempts = config.retryCount.coerceAtLeast(0) + 1  // 总共尝试次数（含第一次）
    for (attempt in 0 until attempts) {
        try {
            apiResponse = RoomGatewayProtoRepository.getPropGroupCenterList(roomId)

            if (apiResponse.isSuccess) return apiResponse

            val message = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }
            val failureError = ApiError(apiResponse.code, message)
            // The raw server message is kept even when the displayed message comes from the code
            // mapping.
            failureError.originalMessage = apiResponse.message
            lastError = failureError

        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            apiResponse = fromThrowable(e)
            lastError = apiResponse.apiError
        }

        // 继续下一次重试
        if (attempt + 1 < attempts && config.useBackoff) {
            // No wait follows the final attempt; the wait before attempt n+1 uses
            // retryDelayMillis(n+1).
            delay(
                retryDelayMillis(attempt + 1)
                    .milliseconds
            )
        }
    }

    // 仅当全部失败时，才回到 Main 统一分发一次（可选）
    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                it.let { ae ->
                    ApiErrorDispatcher.Instance.handler.handle(ae, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
    }
    // The last attempt's response is returned, carrying the error from that final failure.
    apiResponse.apiError = lastError
    return apiResponse
}
