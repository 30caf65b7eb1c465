/*
 * Fetches the game play tab list for a version from the gateway and retries failed attempts as the
 * fetch policy allows, optionally pausing between them. A success is returned at once. Otherwise
 * the last failed response comes back carrying the last attempt's error, which can first be sent
 * to the shared error dispatcher on the main thread.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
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

suspend fun RoomGatewayProtoRepository.syncGamePlayTabList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    version: Long
): ApiResponse<GamePlayTabModel> {
    val handleError = gatewayErrorIgnoreInternalHandle
    var result: ApiResponse<GamePlayTabModel> = ApiResponse.empty()
    var errorInfo: ApiError? = null

    // One initial attempt plus the configured number of retries.
    val totalAttempts = maxOf(0, config.retryCount) + 1
    // With retryCount 2 this runs attempts 0, 1 and 2; a negative count still gives one attempt.
    for (attempt in 0 until totalAttempts) {
        try {
            result = RoomGatewayProtoRepository.getGamePlayTabList(version)
            if (result.isSuccess) {
                return result
            }
            val code = result.code
            // The original server text is kept in originalMessage whichever message is chosen.
            val message = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            errorInfo = ApiError(code, message).also { it.originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried or
            // turned into an error response.
            if (t is CancellationException) {
                throw t
            }
            runInRelease(StackTracePrinter(t))
            result = fromThrowable(t)
            errorInfo = result.apiError
        }
        // No pause follows the final attempt; the delay is looked up by the one-based number of
        // the attempt that just failed.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            errorInfo?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, handleError)
            }
        }
    }
    // Reached only after every attempt failed, so errorInfo holds the last attempt's error.
    result.apiError = errorInfo
    return result
}
