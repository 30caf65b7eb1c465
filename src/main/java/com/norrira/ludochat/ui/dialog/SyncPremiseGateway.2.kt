/*
 * Calls the room gateway's premise sync and retries after a failed response or a thrown error,
 * waiting between attempts. A success returns at once. Otherwise the last attempt's response is
 * returned with the last error attached, and that error can be passed to the error handler on the
 * main thread.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(
    config: FetchPolicy, errorHandler: ApiErrorListener, autoHandError: Boolean, roomId: Long, type: Int
): ApiResponse<String> {
    var resp = ApiResponse.empty<String>()
    var lastError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // For example, maxRetries 2 gives attempts 0, 1 and 2, and a negative value still gives one
    // attempt.
    repeat(totalAttempts) { attempt ->
        try {
            val r = RoomGatewayProtoRepository.syncPremise(roomId, type)
            resp = r
            if (r.isSuccess()) return r
            lastError = ApiError(r.code, if (config.useLocalErrorMessage) r.codeToMsg() else r.message)
                .also { it.originalMessage = r.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it stops the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            val err = fromThrowable<String>(e)
            resp = err
            lastError = err.apiError
        }
        // No wait follows the last attempt, and the wait length is looked up by the next attempt's
        // number.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // The immediate main dispatcher runs the handler in place if the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) { lastError.handleErrorOnMain(errorHandler) }
    }
    resp.apiError = lastError
    return resp
}
