/*
 * Requests the room gateway notice for the current room, making up to retryCount plus one attempts
 * and returning the first successful response. Each failed response or thrown error becomes the
 * last recorded ApiError, and attempts are spaced by backoff delays when enabled. Once every
 * attempt fails, that error can be dispatched on the main thread and is attached to the final
 * response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 进房前置 gateway 网络同步：调用 [com.norrira.ludochat.api.RoomGatewayProtoRepository.ifRoomMemberTeamGrownNotice]，
 * 并用 [FetchPolicy] 控制失败错误文案与重试。
 */
suspend fun DoSomeThingWhenEnterRoom.syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt runs; a retryCount of 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.ifRoomMemberTeamGrownNotice(ludoRoom.roomId)
            if (response.isSuccess()) {
                // Returns from the whole function, skipping the error dispatch below.
                return@syncPremiseGateway response
            }
            val displayMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError =
                ApiError(response.code, displayMessage).apply {
                    originalMessage = response.message
                }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or
            // reported.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // 退避延迟按下一次尝试的序号计算
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            // With 3 attempts, the delays use indices 1 and 2; nothing waits after the last
            // attempt.
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    // Reached only after every attempt has failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Replaces any apiError on the final response with the last recorded error.
    response.apiError = lastError
    return response
}
