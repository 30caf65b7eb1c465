/*
 * Calls the room day-rank gateway and retries failed attempts, optionally waiting between them,
 * until one succeeds or the attempts run out. A success is returned at once. Otherwise the last
 * attempt's response is returned with that attempt's ApiError attached, and the error can first be
 * sent to ApiErrorDispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.retryDelayMillis

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarDaylistIn?
): ApiResponse<SingleBarDaylistOut> {
    var finalResponse: ApiResponse<SingleBarDaylistOut> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Retries are added to the one first attempt, and negatives are clamped, so there is always at
    // least one attempt: maxRetries 2 gives 3 attempts, and -1 gives 1.
    val maxAttempt = config.retryCount.coerceAtLeast(0) + 1

    // Retries until a successful response or until all attempts are used up.
    for (attemptIndex in 1..maxAttempt) {
        try {

            val responseEntity =
                RoomGatewayProtoRepository.getContributeRoomDayRank(requestBody!!)
            finalResponse = responseEntity

            if (responseEntity.isSuccess) {
                return responseEntity
            }

            val rawMessage = responseEntity.message
            val code = responseEntity.code
            // useCodeMessage picks the code-derived text for the error, while the raw server text
            // is still kept in originalMessage.
            val finalMessage = if (config.useLocalErrorMessage) {
                responseEntity.codeToMsg()
            } else {
                rawMessage
            }
            val apiErrorResult = ApiError(code, finalMessage)
            apiErrorResult.originalMessage = rawMessage
            apiError = apiErrorResult
        } catch (throwable: Throwable) {
            // Coroutine cancellation is rethrown so it ends the loop and is not turned into a
            // retryable error response.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.stackTraceToString() }
            val errorResponseEntity = fromThrowable<SingleBarDaylistOut>(throwable)
            finalResponse = errorResponseEntity
            apiError = errorResponseEntity.apiError
        }

        // No delay follows the last attempt, so the wait only ever comes before another call.
        if (attemptIndex < maxAttempt && config.useBackoff) {
            val delayMillis = retryDelayMillis(attemptIndex)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main dispatcher, and only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { errorValue ->
                ApiErrorDispatcher.Instance.handler.handle(errorValue, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The error attached here comes from the same final attempt that produced finalResponse.
    finalResponse.apiError = apiError
    return finalResponse
}
