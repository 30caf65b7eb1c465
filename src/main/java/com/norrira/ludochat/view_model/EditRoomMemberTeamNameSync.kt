/*
 * Updates a room member's team name through the gateway repository, trying up to retryCount + 1
 * times and returning the first successful response at once. Each failure, whether a failed
 * response or a thrown exception, replaces the kept last response and error. Once every attempt
 * has failed, the last error can be dispatched on the main thread, and is then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 可等待结果的队名更新：带重试、特殊错误处理与错误透传。
 * 成功时直接返回响应；失败时返回最后一次响应，并通过 [ApiResponse.getApiError] 带回错误。
 */
suspend fun MemberGroupOwnerViewModel.editRoomMemberTeamNameSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    finalName: String
): ApiResponse<String> {
    var lastError: ApiError? = null
    var lastResponse = ApiResponse.empty<String>()
    // Negative retry counts are clamped, so at least one attempt always runs; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attemptIndex ->
        try {
            val resp = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, finalName)
            lastResponse = resp
            if (resp.isSuccess) {
                return resp
            }

            val code = resp.code
            val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            lastError = ApiError(code, message).apply {
                originalMessage = resp.message
            }
        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of being recorded as an
            // error and retried.
            if (t is CancellationException) throw t
            logError { "editRoomMemberTeamName failed: $t" }
            val error = fromThrowable<String>(t)
            lastResponse = error
            lastError = error.apiError
        }

        // 仍有剩余次数且配置了退避时，按退避时长等待后重试
        if (attemptIndex + 1 < attempts && config.useBackoff) {
            // Waits only between attempts, never after the last one; the delay grows with the
            // attempt number.
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Reached only when every attempt failed.
    return lastResponse.apply { apiError = lastError }
}
