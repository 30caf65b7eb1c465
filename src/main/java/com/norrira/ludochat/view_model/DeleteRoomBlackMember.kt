/*
 * Removes a user from the room blacklist through the gateway, retrying per FetchPolicy and
 * returning the first successful response at once. Each failed attempt, whether a non-success
 * response or a thrown exception, overwrites the kept result and error, so the last attempt's
 * outcome is returned. When autoHandError is set, that error goes to dispatchSpecialError on the
 * main dispatcher first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend inline fun deleteRoomBlackMember(
    config: FetchPolicy ,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener ,
    autoHandError: Boolean ,
    blackUserId: Long ,
): ApiResponse<out Int> {
    var result: ApiResponse<out Int> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative maxRetries still yields one attempt; maxRetries 2 yields three.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val r = RoomGatewayProtoRepository.deleteRoomBlackMember(blackUserId)

            if (r.isSuccess) {
                return r
            }

            val code = r.code
            val message = if (config.useLocalErrorMessage) r.codeToMsg() else r.message

            apiError = ApiError(code, message).apply {
                originalMessage = r.message
            }

            result = r
        } catch (e: Throwable) {
            // Rethrown so that cancelling the calling coroutine ends the loop instead of being
            // recorded as a failed attempt.
            if (e is CancellationException) throw e

            logError { e.toString() }

            val r = fromThrowable<Int>(e)
            result = r
            apiError = r.apiError
        }

        // Waits only between attempts: with three attempts, retryDelay(1) and retryDelay(2) are
        // used.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchSpecialError(apiError , gatewayErrorIgnoreInternalHandle)
        }
    }

    result.apiError = apiError

    return result
}
