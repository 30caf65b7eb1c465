/*
 * Loads the current room's keyword list from the gateway repository, retrying failed or throwing
 * calls and optionally waiting between attempts. A success returns at once; otherwise the last
 * error is optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomKeyWordListReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

@JvmName("syncPremiseGatewayCall")
suspend fun RoomKeyWordBlackViewModel.syncPremiseGatewayCall(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean): ApiResponse<GetRoomKeyWordListReply> {
    var result: ApiResponse<GetRoomKeyWordListReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so one attempt always runs; a retry count of 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0..<maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getRoomKeyWordList(getSavedValue())
            if (result.isSuccess) {
                return result
            }
            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).also {
                it.originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than turned into an error response, so a cancelled
            // coroutine stops instead of retrying.
            if (e is CancellationException) {
                throw e
            }
            logError { e.toString() }
            result = fromThrowable(e)
            lastError = result.apiError
        }
        val attemptNumber = attempt + 1
        // Without a delay setting the next attempt starts at once
        if (attemptNumber < maxAttempts && config.useBackoff) {
            // The wait depends on the 1-based number of the attempt just finished, and no wait
            // follows the last attempt.
            delay(retryDelayMillis(attemptNumber).milliseconds)
        }
    }

    if (autoHandError) {
        // Error handlers run on the main dispatcher, at once if already on it.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = lastError
    return result
}
