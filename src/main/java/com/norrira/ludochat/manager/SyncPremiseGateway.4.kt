/*
 * Loads magic card packages through the repository with a bounded number of attempts, optionally
 * pausing between them, and returns the first successful response. If every attempt fails, it can
 * hand the final error to dispatchApiError on the main dispatcher before returning the last
 * response with that error attached.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MagicCardPackage
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    repository: RoomGatewayProtoRepository
): ApiResponse<List<MagicCardPackage>> {
    var apiResponse = ApiResponse.empty<List<MagicCardPackage>>()
    var apiError: ApiError? = null
    // A negative maxRetries still gives one attempt; maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries until success; the last failed response and its error are kept
    repeat(totalAttempts) { attemptIndex ->
        try {
            val result = repository.loadMagicCardPackages()
            apiResponse = result
            if (result.isSuccess) {
                // A success returns at once, so neither the error handling nor the apiError
                // assignment below runs.
                return result
            }
            apiError = ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message)
                .also { it.originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the coroutine instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable }
            val errorResponse = fromThrowable<List<MagicCardPackage>>(throwable)
            apiResponse = errorResponse
            apiError = errorResponse.apiError
        }

        // No pause follows the final attempt, and the delay index starts at 1.
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            val delayTime = retryDelayMillis(attemptIndex + 1)
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The error is attached even when apiResponse came from an exception.
    apiResponse.apiError = apiError
    return apiResponse
}
