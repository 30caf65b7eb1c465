/*
 * Pushes one setting value to the room gateway, retrying failed calls as the retry config allows,
 * and returns the last response it got. Each attempt either returns at once on success or records
 * an ApiError, built from the response code or from the caught exception. After the attempts run
 * out, the last error can be sent to the shared error dispatcher on the main thread and is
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
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val settingValue: Int
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        // A negative maxRetries is clamped to zero, so there is always at least one attempt;
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastError: ApiError? = null
        var lastResponse = ApiResponse.empty<Int>()

        repeat(times = maxAttempts) { attempt ->
            try {
                lastResponse = RoomGatewayProtoRepository.roomGeneralSettings(2, settingValue)

                if (lastResponse.isSuccess) {
                    // A success leaves invoke at once, so it skips error dispatch and keeps the
                    // response's own apiError.
                    return lastResponse
                }

                lastError = ApiError(
                    code = lastResponse.code,
                    message = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                ).apply { originalMessage = lastResponse.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // recorded as a failure and retried.
                if (t is CancellationException) throw t

                logError { t }

                lastResponse = fromThrowable(t)
                lastError = lastResponse.apiError
            }

            // No delay follows the final attempt; attempt 0 of 3 waits retryDelay(1) milliseconds
            // before attempt 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(unit = DurationUnit.MILLISECONDS))
            } else {
                return@repeat
            }
        }

        // The error is dispatched only when autoHandError is set and an attempt failed, on the
        // main dispatcher without redispatching if already there.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
                }
            }
        }

        // The last error is copied onto the returned response, so callers see it even when it was
        // not dispatched.
        return lastResponse.apply {
            apiError = lastError
        }
    }
}
