/*
 * Requests a random room from the gateway with retries, then may pass the last error to the
 * special-error dispatcher on the main thread, and returns the last response with that error
 * attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayRandomRoom(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomRandomModel> {
    var response: ApiResponse<RoomRandomModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // At least one attempt runs: maxRetries of 2 gives 3 attempts, and a negative value gives 1.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Returns on the first successful response; otherwise keeps the last error.
    for (attempt in 0 until totalAttempts) {
        try {
            val result = RoomGatewayProtoRepository.enterRandomRoom()
            response = result
            if (result.isSuccess) {
                return result
            }
            // A failed response becomes an error whose message is the mapped code text when
            // mapCodeToMessage is set, and the raw message is kept as originalMessage.
            lastApiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply { originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            response = fromThrowable(e)
            lastApiError = response.apiError
        }
        val nextAttempt = attempt + 1
        // No delay follows the final attempt, and the first wait uses delay index 1.
        if (nextAttempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchSpecialError(lastApiError, gatewayErrorHandler)
        }
    }
    response.apiError = lastApiError
    return response
}
