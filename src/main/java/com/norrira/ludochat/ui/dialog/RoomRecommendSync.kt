/*
 * Fetches the recommendation for one room, retrying failed attempts and optionally waiting between
 * them. Each failure, whether a non-success reply or a thrown exception, overwrites the recorded
 * error, so only the last attempt's error survives. Once every attempt has failed, the error can
 * be passed to handleApiError on the main dispatcher, and it is attached to the last response that
 * is returned.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncRoomRecommend(
    config: FetchPolicy,
    listener: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
) : ApiResponse<RoomRecommendReply> {
    var response: ApiResponse<RoomRecommendReply> = ApiResponse.empty()

    var error: ApiError? = null

    // Attempts are retries plus one: retryCount 2 gives 3 attempts, and a negative count still
    // gives 1.
    val maxRetries = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxRetries) { index ->
        try {
            response = RoomGatewayProtoRepository.roomRecommend(roomId, RoomRecommendRequest.OpType.Query)

            if (response.isSuccess()) {
                return response
            } else {
                error = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being retried or
            // reported as an API error.
            if (exception is CancellationException) throw exception
            runInRelease {
                exception.printStackTrace()
            }
            response = fromThrowable(exception)
            error = response.apiError
        }

        // After the final attempt the wait is skipped, so the failure is returned without an extra
        // delay.
        if (index + 1 >= maxRetries) return@repeat

        // 失败后按已重试次数等待一段时间再重试
        if (config.useBackoff) {
            // The argument counts attempts made so far, so the first wait uses 1.
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleApiError(error, listener)
        }
    }
    // The error is attached whether or not it was auto-handled, so the caller can always read it.
    response.apiError = error
    return response
}
