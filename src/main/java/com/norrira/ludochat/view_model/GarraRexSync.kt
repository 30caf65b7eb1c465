/*
 * Fetches a room's prop group and banner list from the gateway, retrying failures as the fetch
 * policy allows and optionally waiting between attempts. A success returns at once; otherwise the
 * last failed response comes back with its ApiError attached, which may first be dispatched on the
 * main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncGarraRexGroups(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<GarraRexGroupAndBannerReplyModel> {
    var response: ApiResponse<GarraRexGroupAndBannerReplyModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative counts are clamped so at least one attempt runs; -2 gives one attempt, 2 gives
    // three.
    val retryCount = config.retryCount.coerceAtLeast(0)

    // One initial attempt plus up to retryCount retries.
    repeat(retryCount + 1) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getPropGroupCenterList(roomId)
            if (response.isSuccess) return response

            val originalMessage = response.message
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                originalMessage
            }
            apiError = ApiError(response.code, message).apply {
                this.originalMessage = originalMessage
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than becoming an error
            // response that gets retried.
            if (error is CancellationException) throw error
            runInRelease { error.printStackTrace() }
            response = fromThrowable(error)
            apiError = response.apiError
        }

        // No delay follows the last attempt; with retryCount 2, waits use retryDelayMillis(1) and
        // retryDelayMillis(2).
        val hasNextAttempt = attempt < retryCount
        if (hasNextAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // Reached only after every attempt fails, so apiError holds the last failure.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
