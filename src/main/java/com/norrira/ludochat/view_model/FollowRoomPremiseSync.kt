/*
 * Follows a room through the gateway repository, retrying up to the configured count with optional
 * backoff, and returns the last response with its ApiError attached. Each failed attempt, whether
 * a non-success response or a thrown exception, overwrites the recorded error, so only the final
 * failure is reported. When autoHandError is set, that error is dispatched on the main thread
 * before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toLongOrZero as toLongValue
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 关注房间请求：按配置重试，失败时生成 [ApiError]，需要时在主线程分发错误。
 */
internal class FollowRoomPremiseSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val item: RoomInfoModel,
    private val type: Int
) {
    suspend fun run(): ApiResponse<Int> {
        var response: ApiResponse<Int> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt always runs;
        // maxRetries 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                response = RoomGatewayProtoRepository
                    .followRoom(item.barid.toLongValue(), type)
                if (response.isSuccess) return response
                val code = response.code
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code, message).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being turned into an
                // error response and retried.
                if (throwable is CancellationException) throw throwable
                logError { throwable }
                response = fromThrowable(throwable)
                apiError = response.apiError
            }
            // No delay follows the final attempt; backoff is keyed by the one-based number of the
            // next attempt.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        response.apiError = apiError
        return response
    }
}
