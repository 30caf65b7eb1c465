/*
 * Fetches one page of explore rooms for a country, retrying failed attempts as the FetchPolicy
 * allows. Each failure records an ApiError, built either from the response or from a thrown
 * exception. The last captured error can be dispatched on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Tries the request up to retryCount + 1 times; a successful response is returned at once,
// otherwise the last response is returned carrying the last error.
suspend fun syncPremiseFetch(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    countryId: Int,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var capturedError: ApiError? = null
    // Negative retry counts are clamped to zero, so there is at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            result = RoomGatewayProtoRepository.getBarHomeExploreByCountry(countryId, pageIndex)
            // Because repeat is inline, this returns from syncPremiseFetch itself and skips error
            // dispatch.
            if (result.isSuccess) return result
            val code = result.code
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            val fallback = ApiError(code, message)
            capturedError = fallback
            // Keeps the server's raw message even when the displayed message comes from the local
            // code mapping.
            fallback.originalMessage = result.message
        } catch (t: Throwable) {
            // Cancellation is rethrown so it is not retried or turned into an error response.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            result = fromThrowable(t)
            capturedError = result.apiError
        }
        val nextAttempt = attemptIndex + 1
        // There is no wait after the final attempt; the delay index is 1 for the wait before the
        // second attempt.
        if (nextAttempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }
    if (autoHandError) {
        // Runs on the main dispatcher, without re-dispatching if it is already there.
        withContext(Dispatchers.Main.immediate) {
            SyncPremiseErrorHandler(capturedError, errorListener).dispatch()
        }
    }
    // The response's error is replaced by the one captured on the last failed attempt.
    result.apiError = capturedError
    return result
}
