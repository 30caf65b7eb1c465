/*
 * Requests the set-top call for one room through the gateway, retrying on business failures and
 * thrown errors, and returns the first successful response. If no attempt succeeds, it returns the
 * last response carrying the last error, and can first dispatch that error on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    setTopId: Int
): ApiResponse<Long> {
    var ret = ApiResponse.empty<Long>()
    var apiError: ApiError? = null

    // A negative retry count is clamped, so there is at least one attempt; maxRetries 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            ret = RoomGatewayProtoRepository.roomSetTopPurchase(setTopId)
            if (ret.isSuccess) {
                // Success exits the whole function, skipping error dispatch and the apiError
                // assignment.
                return ret
            }
            // 请求成功但业务失败
            apiError = ApiError(ret.code, (if (config.useLocalErrorMessage) ret.codeToMsg() else ret.message)).also {
                // Keeps the server's raw message even when a code-derived message replaces it.
                it.originalMessage = ret.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of being counted as a
            // failed attempt.
            if (e is CancellationException) throw e
            runOnMain { e.printStackTrace() }
            ret = fromThrowable(e)
            apiError = ret.apiError
        }

        // Only the delay before the next attempt is skipped here; the loop still goes on
        val isLastAttempt = attempt + 1 >= maxAttempts
        if (isLastAttempt || !config.useBackoff) {
            return@repeat
        }
        // The delay index is 1-based, so the first retry waits retryDelay(1).
        delay(retryDelayMillis(attempt + 1).milliseconds)
    }

    // 全部重试失败后，统一做一次错误分发
    if (autoHandError) {
        // Dispatch runs on the main thread, and does not re-dispatch when already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
        }
    }
    // Attaching the last error lets callers inspect it even when autoHandError is false.
    ret.apiError = apiError
    return ret
}
