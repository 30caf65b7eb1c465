/*
 * Calls the def-bool room gateway until one call succeeds or the attempts run out. If all fail, it
 * returns the last failed response with its ApiError attached, and dispatches that error on the
 * main thread when asked. lastRes and lastErr carry the latest failure between attempts.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.reportOnMain
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the def-bool gateway with retries and reports failures via [ErrorReport].
 *
 * @param config retry + error-message policy
 * @param specialHandler handler passed to [ApiErrorDispatcher] together with the last error
 * @param autoHandError when true, the last error is dispatched on the main thread
 * @param targetValue the value passed to `RoomGatewayProtoRepository.requestDefBool`
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    targetValue: Int,
): ApiResponse<RoomCenterDefBoolReply> {
    var lastRes = ApiResponse.empty<RoomCenterDefBoolReply>()
    var lastErr: ApiError? = null
    // maxRetries counts extra tries, so 2 gives 3 attempts; a negative value is clamped so at
    // least one call is made.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val res = RoomGatewayProtoRepository.requestDefBool(targetValue, 2)
            if (res.isSuccess) return res

            lastRes = res
            // The message is either resolved from the code or taken raw, and the raw message is
            // kept as the original either way.
            val msg = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
            lastErr = ApiError(res.code, msg).apply {
                setOriginalMessage(res.message)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine can still be cancelled; any other failure
            // is reported and converted into a response.
            if (t is CancellationException) throw t
            reportOnMain(ErrorReport(t))
            lastRes = fromThrowable(t)
            lastErr = lastRes.apiError
        }

        // Without retry delay the next attempt starts immediately
        val nextAttempt = attempt + 1
        // return@repeat only ends this iteration, so every attempt still runs; it only skips the
        // wait, and the last attempt never waits. After attempt 0 the wait is retryDelay(1).
        if (nextAttempt >= maxAttempts || !config.useBackoff) return@repeat
        delay(retryDelayMillis(nextAttempt).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastErr?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }

    // This is reached only when every attempt failed, so lastRes is the last failure and never the
    // initial empty value.
    lastRes.apiError = lastErr
    return lastRes
}
