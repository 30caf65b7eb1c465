/*
 * Fetches one page of room topics from the gateway, retrying failed attempts and optionally
 * waiting between them, then returns the last response with its error attached. A failure becomes
 * an ApiError, built either from a non-success response or from a caught throwable; when
 * autoHandError is set, that error goes to the shared dispatcher on the main thread before
 * returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncRoomTopicListPage(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int,
): ApiResponse<List<TopicRoomInfoModel>> {
    var response: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One initial attempt plus the configured number of retries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // Each failed attempt overwrites response and apiError, so only the last failure is reported;
    // for example, retryCount 2 gives three calls.
    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            if (response.isSuccess) {
                // Success returns at once, skipping error dispatch and leaving the result's
                // apiError untouched.
                return response
            }

            val rawCode = response.code
            val msg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(rawCode, msg).also {
                it.originalMessage = response.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a retryable
            // failure.
            if (error is CancellationException) throw error
            runInRelease(StackTracePrinter(error))
            response = fromThrowable(error)
            apiError = response.apiError
        }
        val attempt = index + 1
        // There is no wait after the final attempt, so retryDelayMillis only sees attempt numbers
        // 1 through attempts minus 1.
        if (attempt < attempts && config.useBackoff) {
            kotlinx.coroutines.delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Main.immediate runs the handler without re-dispatching when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }
    response.apiError = apiError
    return response
}
