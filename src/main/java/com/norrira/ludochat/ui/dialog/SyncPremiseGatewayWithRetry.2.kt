package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Calls the gateway up to the attempt budget of [config] plus one times until a call succeeds,
 * optionally waiting between attempts. When [autoHandError] is set, the last error is
 * dispatched on the main thread before the last response is returned.
 */
suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    autoHandError: Boolean,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener
): ApiResponse<Int> {
    // Replaced on every attempt, so this empty value is never returned.
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // At least one call is always made, even for a negative budget; a budget of 2 gives 3 calls.
    val totalAttempts = config.attemptBudget().coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.requestGamble()
            lastResponse = response

            if (response.isSuccess()) return response

            // Server returned a non-success code — treat as error
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e  // Never swallow cancellation
            runInRelease { e.printStackTrace() }

            val apiResponse = fromThrowable<Int>(e)
            lastResponse = apiResponse
            lastError = apiResponse.apiError
        }

        // Wait before next attempt (skip delay after last attempt)
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // The delay index starts at 1 for the wait after the first attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Runs on the main thread; immediate runs in place when already there instead of
        // re-posting.
        withContext(Dispatchers.Main.immediate) {
            SpecialErrorHandler(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // All attempts exhausted
    lastResponse.apiError = lastError
    // For a server non-success, the error built above replaces the response's own apiError.
    return lastResponse
}
