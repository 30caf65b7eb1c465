/*
 * Fetches a room's upgrade info through the gateway repository in a bounded loop, returning the
 * first successful response or, after the final failure, the last response with its error
 * attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the upgrade room info, retrying as allowed by [config]. When every attempt fails
 * and [autoHandError] is set, the last error is dispatched on the main thread.
 */
internal suspend fun syncPremiseGatewayRetry(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<UpgradeRoomModel> {
    var response: ApiResponse<UpgradeRoomModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always at least one attempt; for
    // example, retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
            // On success, return at once, skipping error dispatch and the apiError assignment
            // below.
            if (response.isSuccess) return response
            val code = response.code
            // Shows the local code-based text when configured, but keeps the server's text in
            // originalMessage.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrow cancellation so it stops the loop instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }
        attempt++
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            ApiErrorDispatchBlock(apiError, handler)()
        }
    }
    // Attaches the last error even when it was not dispatched, so callers can inspect it.
    response.apiError = apiError
    return response
}
