/*
 * Runs a feedback request with bounded retries and returns the first successful response or, after
 * all attempts fail, the last one. Each attempt's failure, whether a failed response or an
 * exception turned into a response by fromThrowable, overwrites lastError. After the loop, the
 * error may be reported on the main thread, then it is attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Sends the feedback request, retrying up to the configured count; a failed
// response or a thrown exception is kept as the last error of the result.
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    id: Long,
    feedBackMsg: String
): ApiResponse<Boolean> {
    var result: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative counts become zero, so there is at least one attempt; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.feedbackMicProblem(id, feedBackMsg)
            if (result.isSuccess()) return result
            val code = result.code
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(code, message)
            // Keeps the raw server text even when the shown message comes from the code.
            lastError.originalMessage = result.message
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { "feedback sync exception=${e.javaClass.simpleName}" }
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // There is no pause after the final attempt, and the delay uses the 1-based retry number.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle) }
    result.apiError = lastError
    return result
}
