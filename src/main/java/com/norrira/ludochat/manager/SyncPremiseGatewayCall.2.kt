/*
 * Fetches the room setup configuration for the current room from the gateway and retries up to the
 * configured count. It returns the first successful response. Each failure becomes an ApiError,
 * whether the gateway returned a non-success response or threw. After the last attempt that error
 * is optionally dispatched on the main thread. It is then attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runDebugOnly
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.RoomSetupConfigReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val business: NormalRoomBusiness,
) {
    internal suspend operator fun invoke(): ApiResponse<RoomSetupConfigReply> {

        var result: ApiResponse<RoomSetupConfigReply> = ApiResponse.empty()
        var lastError: ApiError? = null

        // Allows one initial attempt plus maxRetries, and a negative count is clamped to zero:
        // maxRetries 2 gives 3 attempts, and -1 gives 1.
        val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.getRoomSetupConfig(business.ludoRoom.roomId())

                if (result.isSuccess) {
                    return result
                } else {
                    // The message is translated from the code when translateCode is set, and
                    // originalMessage keeps the server text in both cases.
                    lastError = ApiError(
                        result.code,
                        if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                    ).apply {
                        this.originalMessage = result.message
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops, instead of being retried or
                // reported as an API error.
                if (e is CancellationException) throw e

                runDebugOnly(ThrowablePrinter(e))

                // The exception is turned into a response so that the final return carries its
                // error just like a failed reply does.
                result = fromThrowable(e)

                lastError = result.apiError
            }

            attempt++

            // 不需要等待时直接进入下一次尝试
            if (attempt >= maxAttempts || !config.useBackoff) {
                continue
            }

            // When shouldRetry is false only this wait is skipped, and the remaining attempts
            // still run back to back. The delay is computed from the number of attempts already
            // made, so the first wait uses 1.
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }

        // 所有重试都失败后，通过特殊错误处理器分发错误
        if (autoHandError) {
            // The error is dispatched on the main thread, and immediate runs it without a re-post
            // when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { apiError ->
                    // 使用特殊错误处理器分发错误
                    ApiErrorDispatch(apiError, gatewayErrorIgnoreInternalHandle).dispatch()
                }
            }
        }

        // Both failure kinds end with lastError set on the returned result, so callers read one
        // error field.
        result.apiError = lastError
        return result
    }
}
