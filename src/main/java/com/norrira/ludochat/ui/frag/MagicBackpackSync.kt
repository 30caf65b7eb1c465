/*
 * Fetches the magic backpack list from the room gateway, retrying failed or throwing attempts with
 * optional backoff delays between them. A success is returned at once. Otherwise the last response
 * is returned with the last error attached, after that error is optionally reported on the main
 * thread.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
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

private suspend fun syncMagicBackpack(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetKnapsackReplyDataModel> {
    // Each attempt overwrites these, so after the loop they describe only the last attempt.
    var finalResponse = ApiResponse.empty<GetKnapsackReplyDataModel>()
    var finalError: ApiError? = null

    // One initial attempt plus the configured number of retries.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val rawResponse = RoomGatewayProtoRepository.getMagicBackpackList()
            finalResponse = rawResponse

            if (rawResponse.isSuccess) {
                // Returns from the whole function, which skips any remaining attempts and the
                // error reporting.
                return rawResponse
            }

            val message = if (config.useLocalErrorMessage) {
                rawResponse.codeToMsg()
            } else {
                rawResponse.message
            }

            finalError = ApiError(rawResponse.code, message).apply {
                originalMessage = rawResponse.message
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation counting
            // as a failed attempt and being retried.
            if (exception is CancellationException) throw exception
            runInRelease { exception.printStackTrace() }
            finalResponse = fromThrowable(exception)
            finalError = finalResponse.apiError
        }

        // No delay follows the final attempt. With retryCount 2, the delays use
        // retryDelayMillis(1) after attempt 0 and retryDelayMillis(2) after attempt 1.
        if (attempt < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            reportApiError(finalError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Replaces the response's own apiError, so a non-success reply carries the message chosen by
    // useLocalErrorMessage.
    finalResponse.apiError = finalError
    return finalResponse
}
