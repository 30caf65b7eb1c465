/*
 * Fetches one page of bar home explore rooms for a country from the gateway repository, retrying
 * failed attempts. A successful response returns at once; each failure, whether an unsuccessful
 * response or a thrown error, replaces the kept result and last error. An optional delay separates
 * attempts, and once all attempts fail the last error can be dispatched on the main thread before
 * it is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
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

private class BarHomeExploreSyncBlock(
        private val config: FetchPolicy,
        private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        private val autoHandError: Boolean,
        private val countryId: Int,
        private val pageIndex: Int,
) {
    suspend fun invoke(): ApiResponse<List<RoomInfoModel>> {
        var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts are clamped, so there is always at least one attempt: maxRetries 3
        // gives 4 attempts, and maxRetries -2 gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val response =
                        RoomGatewayProtoRepository.getBarHomeExploreByCountry(
                                countryId,
                                pageIndex
                        )
                result = response
                // A successful response is returned as is, without error handling.
                if (response.isSuccess) {
                    return response
                }

                val msg =
                        if (config.useLocalErrorMessage) {
                            response.codeToMsg()
                        } else {
                            response.message
                        }
                lastError = ApiError(response.code, msg).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Coroutine cancellation is rethrown so it stops the loop instead of being logged
                // and retried as a network failure.
                if (e is CancellationException) {
                    throw e
                }

                logError { e }
                result = fromThrowable(e)
                lastError = result.apiError
            }

            // No delay follows the final attempt; the delay helper gets the 1-based number of the
            // attempt just finished.
            val isLastAttempt = attempt >= maxAttempts - 1
            if (!isLastAttempt && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // A null last error is skipped, so nothing is dispatched when no failure was recorded.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }

        // The returned result is the last failed response or the error-derived response, carrying
        // the last recorded error.
        result.apiError = lastError
        return result
    }
}
