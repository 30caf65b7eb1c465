/*
 * Fetches knapsack data from the room gateway repository as a suspending fragment extension,
 * retrying failed attempts. Each attempt either returns a successful response at once or records
 * an ApiError, built from the response or from a caught throwable, then may wait before the next
 * try. If all attempts fail, the last response is returned with the last error, optionally shown
 * on the main thread first.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Requests the knapsack data, retrying failed attempts as the config allows.
suspend fun RoomMagicBackpackFragment.syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GetKnapsackReplyDataModel> {
    var apiResponse = ApiResponse.empty<GetKnapsackReplyDataModel>()
    var apiError: ApiError? = null
    // At least one attempt always runs: a retry count of 2 gives 3 attempts, and a negative count
    // gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attemptIndex ->
        try {
            apiResponse = RoomGatewayProtoRepository.getMagicBackpackList()
            val successfulResponse = apiResponse.takeIf { it.isSuccess }
            if (successfulResponse != null) {
                // Because repeat is inline, this returns from the whole function, skipping
                // remaining attempts and any error display.
                return successfulResponse
            }
            apiError = ApiError(
                apiResponse.code,
                if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).also { it.originalMessage = apiResponse.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // retryable failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable }
            apiResponse = fromThrowable<GetKnapsackReplyDataModel>(throwable)
            apiError = apiResponse.apiError
        }
        // No delay follows the final attempt, and the first wait is computed with index 1.
        if (attemptIndex + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.dispatchApiError(gatewayErrorIgnoreInternalHandle)
        }
    }
    // Only the last attempt's error is attached to the returned response.
    apiResponse.apiError = apiError
    return apiResponse
}
