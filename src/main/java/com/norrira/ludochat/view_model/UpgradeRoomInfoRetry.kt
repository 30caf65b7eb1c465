/*
 * Fetches upgrade-room info for a room, retrying up to the configured count with optional backoff,
 * and returns the first successful response at once. Failed responses and thrown exceptions both
 * become the latest ApiError. After the last attempt, that error can be dispatched on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun upgradeRoomInfoWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<UpgradeRoomModel> {
    var finalResponse: ApiResponse<UpgradeRoomModel> =
        ApiResponse.empty<UpgradeRoomModel>()
    var lastError: ApiError? = null

    // maxRetries counts extra tries, so 2 gives 3 attempts and a negative value still gives one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getUpgradeRoomInfo(
                roomId = roomId
            )
            finalResponse = response

            // Success returns from the whole function, skipping the dispatch and the apiError
            // assignment below.
            if (response.isSuccess()) return response

            val rawMessage = response.message
            val shown = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, shown).apply { originalMessage = rawMessage }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or
            // reported.
            if (e is CancellationException)
                throw e

            logError { e.toString() }
            finalResponse = fromThrowable(e)
            lastError = finalResponse.apiError
        }

        // No delay follows the final attempt, and backoffDelay receives a 1-based attempt number.
        val shouldDelay = (attempt + 1) < maxAttempts
        if (shouldDelay && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.run {
                ApiErrorDispatcher.Instance.handler.handle(this, specialHandler)
            }
        }
    }

    // Only the last attempt's error is kept.
    finalResponse.apiError = lastError
    return finalResponse
}
