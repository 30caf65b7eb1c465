/*
 * Fetches the room's super-star status from the gateway, retrying until a reply reports success.
 * Each failure overwrites the kept response and last ApiError; once attempts run out, that error
 * is optionally dispatched on the main thread and attached to the result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomSuperStarStatusReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 查询当前房间超级新星状态的重试版实现。
 * 成功时直接返回；全部尝试失败后按需在主线程分发错误，并把最后的错误写入返回结果。
 */
suspend fun queryMyRoomNewStarStateWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GetRoomSuperStarStatusReply> {
    var response: ApiResponse<GetRoomSuperStarStatusReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts count as zero, so at least one attempt always runs; retryCount 2 gives
    // attempts 0, 1, 2.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val reply = RoomGatewayProtoRepository
                .getRoomSuperStarStatus()

            response = reply
            if (reply.isSuccess) {
                return reply
            }
            // originalMessage keeps the raw server text even when useCodeMessage swaps in the
            // code-mapped message.
            apiError = ApiError(
                reply.code,
                if (config.useLocalErrorMessage) reply.codeToMsg() else reply.message
            ).also {
                it.originalMessage = reply.message
            }
        } catch (error: Throwable) {
            // Rethrown so cancelling the caller stops retrying instead of becoming an error
            // response.
            if (error is CancellationException) {
                throw error
            }
            logError { error.toString() }
            response = fromThrowable(error)
            apiError = response.apiError
        }

        // No pause after the final attempt: with 3 attempts, delays use retryDelayMillis(1) and
        // retryDelayMillis(2) only.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(
                retryDelayMillis(attempt + 1)
                    .toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Set whether or not the error was dispatched, so callers can inspect it.
    response.apiError = apiError
    return response
}
