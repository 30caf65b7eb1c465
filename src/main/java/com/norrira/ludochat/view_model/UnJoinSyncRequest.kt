/*
 * Asks the room gateway to leave the room given by roomId, retrying up to the policy's limit. Each
 * attempt returns a successful response at once; otherwise it records the failure as an ApiError
 * built from the response code, or from a thrown exception. When backoff is enabled it waits
 * between attempts. After the last failed attempt it can dispatch that error on the main thread,
 * then attaches it to the final response.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 仅负责『去请求 + 处理响应』：成功即返回，失败按配置的次数重试。
 * - [config.useBackoff] 为 true 时，在未达最大尝试次数前按 retryDelayMillis 等待
 * - 若 [autoHandError] 为 true，在主线程调用 [gatewayErrorIgnoreInternalHandle] 处理最后一次失败
 * - 最终将 [ApiResponse.apiError] 置为最后一次失败结果
 */
class UnJoinSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend operator fun invoke(): ApiResponse<String> {
        var response: ApiResponse<String> = ApiResponse.empty()
        var lastFail: ApiError? = null
        val errForHeader = gatewayErrorIgnoreInternalHandle
        // A negative retryCount counts as zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val total = config.retryCount.coerceAtLeast(0) + 1
        repeat(total) { attempt ->
            try {
                response = RoomGatewayProtoRepository.unJoinBar(roomId, 1)
                // This returns from invoke itself, skipping error dispatch and the apiError
                // assignment below.
                if (response.isSuccess) return response
                lastFail = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being retried
                // as a failure.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease {
                    e.printStackTrace()
                }
                response = fromThrowable(e)
                lastFail = response.apiError
            }
            // There is no wait after the final attempt; with 3 attempts it waits
            // retryDelayMillis(1) and then retryDelayMillis(2).
            if (attempt + 1 < total && config.useBackoff) {
                val ms = retryDelayMillis(attempt + 1)
                delay(ms.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Main.immediate runs the handler without re-dispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastFail, errForHeader)
            }
        }
        response.apiError = lastFail
        return response
    }
}
