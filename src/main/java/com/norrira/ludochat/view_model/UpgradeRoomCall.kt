/*
 * Calls the room sync repeatedly until a response succeeds or the attempts run out, returning the
 * first success straight away. Each failure, whether a non-success response or a thrown error, is
 * remembered as the latest error. After the last failure, that error may be sent to the shared
 * dispatcher on the main thread, and it is attached to the final result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: ApiErrorListener?, autoHandError: Boolean, roomId: Long, type: Int,): ApiResponse<Long> {
    var result: ApiResponse<Long> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one call is always made; two retries
    // give three attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.upgradeRoom(roomId, type)
            result = response
            if (response.isSuccess) {
                return response
            }
            val codeMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(response.code, codeMsg).also { it.originalMessage = response.message }
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation stops the loop instead of being recorded as a
            // network error.
            throw ce
        } catch (t: Throwable) {
            logError { t.toString() }
            result = fromThrowable(t)
            lastApiError = result.apiError
        }
        // Wait before the next attempt only when one is left and the config asks for a delay
        val isLastAttempt = attempt + 1 >= totalAttempts
        if (!isLastAttempt && config.useBackoff) {
            // Takes the number of the attempt about to run; after attempt 0 it is 1.
            val retryDelayMillis = retryDelayMillis(attempt + 1)
            delay(retryDelayMillis.milliseconds)
        }
    }
    if (autoHandError) {
        // Runs only after every attempt has failed, because a success returns earlier.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last error overwrites the result's error, including for a non-success response.
    result.apiError = lastApiError
    return result
}
