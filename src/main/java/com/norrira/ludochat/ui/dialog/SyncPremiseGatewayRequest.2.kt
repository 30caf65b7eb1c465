/*
 * Queries room recommendations for one room, retrying the call up to the policy's retry count,
 * with optional backoff delays between attempts. A successful reply is returned at once. A failed
 * reply or a thrown exception becomes an ApiError, and only the error from the latest attempt is
 * kept. Once every attempt has failed, the error can be reported on the main dispatcher. It is
 * then attached to the last response, which is returned.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend operator fun invoke(): ApiResponse<RoomRecommendReply> {
        var response: ApiResponse<RoomRecommendReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // One initial attempt plus the configured number of retries.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        // With retryCount 2 the loop runs attempts 0, 1 and 2; a negative retryCount still gives
        // exactly one attempt.
        var attempt = 0
        while (attempt < totalAttempts) {
            try {
                response = RoomGatewayProtoRepository.roomRecommend(
                    roomId,
                    RoomRecommendRequest.OpType.Query
                )
                if (response.isSuccess) {
                    return response
                }

                // useLocalErrorMessage shows the app's text mapped from the code instead of the
                // server message, while originalMessage keeps the server text either way.
                val displayMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }

                apiError = ApiError(response.code, displayMessage).apply {
                    originalMessage = response.message
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so the coroutine stops, rather than being counted as a
                // failed attempt and retried.
                if (error is CancellationException) {
                    throw error
                }
                runInRelease(StackTracePrinter(error))
                response = fromThrowable(error)
                apiError = response.apiError
            }

            // Incrementing before the check means no delay follows the final attempt, and
            // retryDelayMillis receives 1 for the first retry.
            attempt++
            if (attempt < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorReporter(
                    apiError = apiError,
                    specialHandler = gatewayErrorIgnoreInternalHandle
                )(this)
            }
        }

        // The last attempt's error is attached whether or not it was reported above.
        response.apiError = apiError
        return response
    }
}
