/*
 * Fetches the keyword list for the model's room, retrying as configured, and keeps the error from
 * the latest failed attempt, whether a non-success reply or a thrown exception. Success returns at
 * once; otherwise the last error may be dispatched on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomKeyWordListReply
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试地拉取房间关键词列表；失败时按配置在主线程分发错误。
 */
class RoomKeyWordListRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: RoomKeyWordBlackViewModel
) {
    suspend operator fun invoke(): ApiResponse<GetRoomKeyWordListReply> {
        var result: ApiResponse<GetRoomKeyWordListReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries
        // 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.getRoomKeyWordList(model.getRoomId())
                if (result.isSuccess) return result

                lastError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).also { it.originalMessage = result.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so cancelling the coroutine ends the loop instead of
                // counting as a failed attempt.
                if (e is CancellationException) throw e
                logError { e }
                result = fromThrowable<GetRoomKeyWordListReply>(e)
                lastError = result.apiError
            }

            // No wait follows the last attempt, and the delay index starts at 1, so 3 attempts
            // wait with indexes 1 and 2.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchTask(lastError, gatewayErrorHandler).invoke()
            }
        }

        // Replaces the response's error with the one built above, which for a failed reply holds
        // the resolved message when configured.
        result.apiError = lastError
        return result
    }
}
