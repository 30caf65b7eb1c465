/*
 * Sends a request marking the room as not interesting, retrying up to `retryCount` extra times
 * with optional backoff between attempts. A successful response returns at once. Each failed
 * attempt, whether a non-success response or a thrown exception, replaces the last error. After
 * every attempt fails, the last error can be dispatched on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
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
 * 按配置重试“房间不感兴趣”请求；全部失败且开启自动处理时，在主线程分发最后一次错误。
 */
class RoomNotInterestedSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<Boolean> {
        var response: ApiResponse<Boolean> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts are clamped to zero, so there is always at least one attempt; for
        // example, `retryCount` 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.setRoomIndifferentState(roomId, 1)
                if (response.isSuccess) {
                    return response
                }
                // Depending on config, the message is either the local text for the code or the
                // server text; the server text is always kept in `originalMessage`.
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease(StackTracePrinter(throwable))
                response = fromThrowable(throwable)
                lastError = response.apiError
            }
            // There is no wait after the final attempt, and the delay index starts at 1 for the
            // first retry.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorNotifier(lastError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }
        // The error is attached whether or not it was dispatched.
        response.apiError = lastError
        return response
    }
}
