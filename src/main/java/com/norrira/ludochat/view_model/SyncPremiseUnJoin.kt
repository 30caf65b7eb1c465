/*
 * Asks the room gateway to unjoin the given room, retrying up to retryCount extra times with
 * optional backoff between attempts. A successful response is returned at once; otherwise each
 * attempt records an ApiError from the failed response or the thrown exception, and after the last
 * attempt that error may be dispatched and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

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

suspend fun syncPremiseUnJoin(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId : Long,
): ApiResponse<String> {
    var lastResult: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null

    // Negative retryCount is clamped, so one attempt always runs; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {

            val result = RoomGatewayProtoRepository.unJoinBar(roomId, 1)
            lastResult = result

            if (result.isSuccess) {
                return result
            }
            lastError = ApiError(
                result.code, when {
                    config.useLocalErrorMessage -> result.codeToMsg()
                    else -> result.message
                }
            ).also { it.originalMessage = result.message }

        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            lastResult = fromThrowable(e)
            lastError = lastResult.apiError
        }

        // 未到最后一次重试，进行等待后继续
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // Delay uses the 1-based attempt number.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // 所有重试均失败后派发错误（若启用）
    if (autoHandError) {
        // The handler runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    lastResult.apiError = lastError
    return lastResult
}
