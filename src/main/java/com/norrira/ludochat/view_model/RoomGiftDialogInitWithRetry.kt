/*
 * Fetches the gift dialog init reply for the view model's room. Failed or throwing calls are
 * retried up to the configured count, with optional backoff between attempts, and the last error
 * can then be reported on the main thread. Non-success responses and caught exceptions both update
 * the same last-error state, so the final attempt decides what is returned and reported.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomGiftDialogInitReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend inline fun GiftViewModel.syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
): ApiResponse<RoomGiftDialogInitReply> {
    var finalApiResponse: ApiResponse<RoomGiftDialogInitReply> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomGiftDialogInit(getSavedValue())
            when (response.isSuccess) {
                true -> return response
                else -> {
                    val code = response.code
                    val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    finalApiResponse = response
                    lastError = ApiError(code, message).apply {
                        originalMessage = response.message
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway failed: $e" }
            finalApiResponse = fromThrowable<RoomGiftDialogInitReply>(e)
            lastError = finalApiResponse.apiError
        }

        // Without backoff the next attempt starts right away
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // No delay follows the final attempt; the wait is chosen from the next attempt's
            // number, starting at 1.
            val delayTime = retryDelayMillis(attempt + 1)
            delay(delayTime.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // This point is reached only after every attempt failed, so the response carries the error
    // from the last one.
    finalApiResponse.apiError = lastError

    return finalApiResponse
}
