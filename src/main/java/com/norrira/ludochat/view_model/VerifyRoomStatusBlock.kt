/*
 * Calls the room gateway to verify a room's status, making up to maxRetries + 1 attempts and
 * returning the first successful reply. A non-success code or a thrown error becomes an ApiError
 * for that attempt, and the loop may pause between attempts. After the last failure, the error is
 * optionally dispatched on the main thread and attached to the returned response.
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
import com.norrira.proto.VerifyRoomStatusReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试的房间状态验证
 */
suspend fun verifyRoomStatusBlock(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<VerifyRoomStatusReply> {
    var apiError: ApiError? = null
    var response = ApiResponse.empty<VerifyRoomStatusReply>()
    // Negative retry counts clamp to zero, so at least one attempt runs; maxRetries 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (i in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.verifyRoomStatus(roomId)
            if (response.isSuccess) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                },
            ).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Rethrowing cancellation stops the loop instead of counting it as a failed attempt.
            if (t is CancellationException) throw t
            logError { t.printStackTrace() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        // No delay follows the final attempt.
        if (i + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, handler)
        }
    }
    // The response carries the last attempt's error.
    response.apiError = apiError
    return response
}
