/*
 * Requests one page of room topics from the gateway repository, making attempts until one succeeds
 * or the attempt count runs out. Each failed attempt overwrites the shared response and error
 * variables, so only the latest failure survives the loop. Once all attempts fail, that error can
 * be dispatched on the main thread before it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Fetches one page of room topics, retrying failed attempts as [config] allows.
 * A successful response is returned at once; otherwise the last failure is returned
 * with its [ApiError] attached.
 */
internal suspend fun fetchRoomTopicList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int,
): ApiResponse<List<TopicRoomInfoModel>> {
    var apiResponse = ApiResponse.empty<List<TopicRoomInfoModel>>()
    var apiError: ApiError? = null

    // A negative retry count is clamped to zero, so retryCount -2 still gives one attempt and
    // retryCount 2 gives three.
    val retries = max(config.retryCount, 0)
    val maxAttempts = retries + 1
    repeat(maxAttempts) { i ->
        try {
            apiResponse = RoomGatewayProtoRepository.roomTopicList(realPageIndex)

            if (apiResponse.isSuccess) {
                // This returns from the whole function out of the repeat lambda, skipping the
                // remaining attempts, the backoff and the error dispatch.
                return apiResponse
            } else {
                val errorMsg =
                    if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
                apiError = ApiError(apiResponse.code, errorMsg).apply {
                    this.originalMessage = apiResponse.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt and retried.
            if (e is CancellationException) throw e
            runInRelease {
                e.printStackTrace()
            }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }

        // No delay follows the last attempt; with three attempts only retryDelayMillis(1) and
        // retryDelayMillis(2) are waited.
        if (i < maxAttempts - 1 && config.useBackoff) delay(retryDelayMillis(i + 1))
    }

    if (autoHandError) {
        // Main.immediate skips a re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    apiResponse.apiError = apiError
    return apiResponse
}
