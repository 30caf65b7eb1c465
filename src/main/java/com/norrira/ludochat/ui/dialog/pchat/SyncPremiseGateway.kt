/*
 * Calls the premise sync on the room gateway and retries after a failed response or a thrown
 * error, up to the configured count, with optional backoff between tries. Each attempt overwrites
 * the saved response and error, so only the last failure is kept; it may then be dispatched on the
 * main thread and is attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener?,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count becomes zero, so the call always runs at least once; maxRetries 2
    // gives three attempts.
    val maxRetry = config.retryCount.coerceAtLeast(0)
    repeat(maxRetry + 1) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.checkUpdatePGift()
            lastResponse = response
            // A successful response is returned as is, without error handling
            if (response.isSuccess) return response
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { err -> err.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }
        // No delay follows the final attempt; attempt 0 waits retryDelay(1).
        if (attempt + 1 <= maxRetry && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    // The returned response always carries the error from the final attempt, whether or not it was
    // dispatched.
    lastResponse.apiError = lastError
    return lastResponse
}
