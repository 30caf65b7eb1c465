/*
 * Fetches the gameplay tab list from the room gateway with retries and returns the first
 * successful response at once. Each failed attempt, whether an unsuccessful response or a thrown
 * exception, records an ApiError, and a backoff delay can be added between attempts. If every
 * attempt fails, the last error can be dispatched on the main thread and is attached to the last
 * response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Wraps proto getGamePlayTabList(version) with the shared ApiResponse/error handling.
 */
suspend fun requestGameplayTabList(
    syncRequest: FetchPolicy,
    specialHandler: DelegatingErrorListener? = null,
    autoHandError: Boolean = true,
    cacheVersion: Long = 0L,
): ApiResponse<GamePlayTabModel> {
    var response = ApiResponse.empty<GamePlayTabModel>()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so there is at least one attempt; for example, retryCount
    // 2 gives 3 attempts.
    val totalAttempts = kotlin.math.max(syncRequest.retryCount, 0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val resp =
                RoomGatewayProtoRepository.getGamePlayTabList(cacheVersion)
            response = resp
            if (resp.isSuccess) {
                return resp
            }
            apiError = ApiError(
                code = resp.code,
                message = if (syncRequest.useLocalErrorMessage) resp.codeToMsg() else resp.message,
            ).also { it.originalMessage = resp.message }
        } catch (e: Throwable) {
            // Rethrowing cancellation stops it from being retried or turned into an error
            // response.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Counting before the backoff check means no delay follows the final attempt.
        attempt++
        if (attempt < totalAttempts && syncRequest.useBackoff) {
            kotlinx.coroutines.delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(apiError, specialHandler) }
    }

    // The error is attached even when autoHandError is false, so callers can handle it themselves.
    response.apiError = apiError
    return response
}
