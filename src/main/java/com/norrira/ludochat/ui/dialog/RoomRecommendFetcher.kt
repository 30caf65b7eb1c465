/*
 * Requests the recommendation data for one room from the room gateway and retries until it
 * succeeds or runs out of attempts. Each failed attempt leaves behind an ApiError, built either
 * from the reply's code and message or from the thrown exception. After the last attempt the error
 * can be passed to the shared error-handling block on the main thread. The last response is then
 * returned with that error attached.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.debugLog
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomRecommendFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {

    suspend fun fetch(): ApiResponse<RoomRecommendReply> {
        // Negative retry counts are clamped to zero, so at least one request is always made; for
        // example, retryCount 2 gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
        var lastException: ApiError? = null
        var response = ApiResponse.empty<RoomRecommendReply>()

        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.roomRecommend(roomId, RoomRecommendRequest.OpType.Query)

                if (response.isSuccess()) {
                    return response
                }

                val code = response.code

                // Only the user-facing message depends on useCodeToMsg; originalMessage always
                // keeps the server's own text.
                val msg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastException = ApiError(code, msg).apply {
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown and not treated as a request error
                if (e is CancellationException) throw e

                debugLog {
                    com.blankj.utilcode.util.LogUtils.d("获取房间推荐位失败 error=${e.stackTraceToString()}", e)
                }

                // The thrown exception becomes an error response, so a failure does not escape
                // this method.
                response = fromThrowable<RoomRecommendReply>(e)
                lastException = response.apiError
            }

            attempt++
            // Back off before the next attempt only when enabled; retries continue either way
            if (attempt < maxAttempts && config.useBackoff) {
                val backoffDelay =
                    retryDelayMillis(attempt).milliseconds
                delay(backoffDelay)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // Nothing is handled when no error was recorded.
                lastException?.let { error ->
                    com.norrira.ludochat.network.ErrorHandlingBlock(
                        apiError = error,
                        gatewayErrorHandle = gatewayErrorIgnoreInternalHandle
                    )
                }
            }
        }

        // The error from the last failed attempt replaces any error the response already carried.
        response.apiError = lastException
        return response
    }
}
