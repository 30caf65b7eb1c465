/*
 * Fetches the create-room reward from the room gateway with bounded retries, suspending until
 * done. Each attempt returns a success at once, or records the failing response and an ApiError
 * built from a non-success reply or from a caught exception. After the final failure, the error
 * may be dispatched on the main thread and is then attached to the last response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// ── 内部同步实现 ───────────────────────────────────────────────────────────

private data class CreateRoomRewardErrorLog(
    override val throwable: Throwable
) : Log.E("同步创建房间奖励失败")

/**
 * 同步抓取创建房间奖励，等待结果返回（挂起函数）。
 * 在 [config] 规定的次数内重试，成功即返回；均失败时返回最后一次的响应及其 apiError。
 *
 * @param gatewayErrorIgnoreInternalHandle 错误处理器。
 * @param autoHandError true 时在耗尽重试后于主线程分发错误。
 */
internal suspend fun syncCreateRoomReward(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetCreateRoomRewardReply> {
    /**
     * Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 2
     * gives 3 attempts.
     */
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository
                .getCreateRoomReward()
            lastResponse = response
            if (response.isSuccess) {
                // This non-local return leaves the whole function, skipping error dispatch and the
                // apiError assignment.
                return response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of being counted as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            CreateRoomRewardErrorLog(throwable).logError()
            val ar = fromThrowable<GetCreateRoomRewardReply>(throwable)
            lastResponse = ar
            lastError = ar.apiError
        }

        // No delay follows the last attempt; with 3 attempts, waits use retryDelayMillis(1) and
        // then retryDelayMillis(2).
        val hasNext = attempt + 1 < maxAttempts
        if (hasNext && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    /**
     * The error is attached to whichever response came last, whether it came from the reply or
     * from the converted exception.
     */
    lastResponse.apiError = lastError
    return lastResponse
}
