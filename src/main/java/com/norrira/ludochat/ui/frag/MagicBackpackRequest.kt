/*
 * Requests the knapsack reply from the room gateway and returns the first successful response at
 * once, retrying up to the configured count otherwise. Each failed attempt, whether a non-success
 * reply or a thrown exception, overwrites the recorded ApiError, so only the last failure
 * survives. After all attempts fail, the error is optionally reported and then attached to the
 * last response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

private suspend fun fetchMagicBackpack(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
): ApiResponse<GetKnapsackReplyDataModel> {
    var response: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
    var error: ApiError? = null
    // One initial attempt plus the configured number of retries.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // With maxRetries 2, attempts 0, 1 and 2 run; a negative count still gives one attempt.
    repeat(totalAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getMagicBackpackList()
            if (response.isSuccess) {
                return response
            }
            error =
                ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).also { it.originalMessage = response.message }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt and retried.
            if (exception is CancellationException) {
                throw exception
            }
            logError { exception }
            response = fromThrowable(exception)
            error = response.apiError
        }
        // No wait follows the final attempt, and the delay index starts at 1 for the first retry.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        // Reporting runs on the main dispatcher.
        withContext(Dispatchers.Main.immediate) { reportApiError(error, gatewayErrorHandler) }
    }
    response.apiError = error
    return response
}
