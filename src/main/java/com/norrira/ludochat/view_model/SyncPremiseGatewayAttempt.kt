/*
 * Fetches the room's general settings from the gateway repository, retrying on failure and
 * returning the first successful response at once. Each failed response or thrown error becomes
 * the latest ApiError, while cancellation is rethrown rather than retried. After the last attempt,
 * the latest error is optionally dispatched on the main dispatcher and then attached to the
 * returned result.
 */
package com.norrira.ludochat.view_model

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

internal class SyncPremiseGatewayAttempt(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val setShowState: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var lastError: ApiError? = null
        var result: ApiResponse<Int> = ApiResponse.empty()

        // The loop runs retryCount plus one times, so retryCount 2 gives three attempts and a
        // negative count still gives one.
        repeat(config.retryCount.coerceAtLeast(0) + 1) { index ->
            try {

                result=  RoomGatewayProtoRepository.roomGeneralSettings(
                    1 ,
                    if (setShowState) 0 else 1)
                if (result.isSuccess) return result

                lastError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage)
                        result.codeToMsg()
                    else
                        result.message,
                ).also { it.originalMessage = result.message }

            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from being turned into an error result
                // and retried.
                if (e is CancellationException) throw e
                runInRelease (StackTraceLogger(e))
                result = fromThrowable(e)
                lastError = result.apiError
            }

            // Wait before the next attempt only when one is left
            if (index < config.retryCount && config.useBackoff) {
                // Waits are numbered from 1, so a first failure with retryCount 2 waits
                // retryDelayMillis(1) and the second waits retryDelayMillis(2).
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }

        // Only reached after every attempt failed, so this is the error from the final attempt.
        result.apiError = lastError

        return result
    }
}
