/*
 * Runs up to retryCount + 1 attempts in order, stopping at the first successful response. Each
 * failed attempt, whether a failed result or a thrown exception, replaces both the response and
 * the recorded ApiError, so only the final attempt's failure survives the loop. Dispatching
 * happens before the error is attached to the response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MagicCardPackage
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Fetches the magic card packages, retrying failed attempts; the last error is
// attached to the returned response and, if requested, dispatched on the main thread.
@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
internal suspend fun fetchMagicCardPackagesWithRetry(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    repository: RoomGatewayProtoRepository
): ApiResponse<List<MagicCardPackage>> {
    var response: ApiResponse<List<MagicCardPackage>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            val result = repository.getMagicCardList()
            response = result
            if (result.isSuccess) {
                // Success returns at once, so no error is dispatched or attached.
                return result
            }
            val code = result.code
            lastApiError = ApiError(
                code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).also { it.originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            lastApiError = response.apiError
        }
        // The delay is skipped after the final attempt: with 3 attempts, it runs only after the
        // first and second.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // The response here is the one from the final failed attempt.
    response.apiError = lastApiError
    return response
}
