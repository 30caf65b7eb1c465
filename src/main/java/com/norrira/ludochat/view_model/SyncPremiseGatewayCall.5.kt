/*
 * Fetches an activity's room definition from the gateway, retrying a bounded number of times and
 * returning as soon as one reply succeeds. Each failure, whether a non-success business code or a
 * thrown exception, is turned into an ApiError, with an optional pause before the next attempt.
 * After the final attempt, the last error can be dispatched on the main thread, and it is always
 * attached to the returned response.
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
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val activityId: Long,
) {
    suspend fun call(): ApiResponse<RoomActDefReply> {
        var resp: ApiResponse<RoomActDefReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative maxRetries is clamped, so there is always at least one attempt; for example,
        // maxRetries 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(totalAttempts) { attempt ->
            try {
                resp = RoomGatewayProtoRepository.fetchRoomActDef(activityId)
                if (resp.isSuccess) {
                    // This return exits call() from inside repeat, so a success skips error
                    // dispatch entirely.
                    return resp
                } else {
                    // 非成功业务码：构造统一错误
                    val code = resp.code
                    val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                    apiError = ApiError(code, msg).apply { originalMessage = resp.message }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that coroutine cancellation is not recorded as a
                // network failure.
                if (e is CancellationException) throw e
                logError { "fetchRoomActDef异常捕获: ${e.stackTraceToString()}" }
                resp = fromThrowable(e)
                apiError = resp.apiError
            }

            // The backoff flag only controls the pause; the next attempt runs either way
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                // The next attempt's index selects the delay, so the first pause uses 1, and there
                // is never a pause after the final attempt.
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { err ->
                    val dispatcher = ApiErrorDispatcher.Instance
                    dispatcher.dispatch(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // This replaces any apiError on resp with the one recorded by the last failed attempt.
        resp.apiError = apiError
        return resp
    }

}
