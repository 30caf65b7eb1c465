/*
 * Fetches one page of the room black list and retries failed calls up to a configured count,
 * returning the first successful response at once. Each failure, whether an unsuccessful response
 * or a thrown exception, replaces the remembered response and ApiError, so only the final
 * attempt's outcome survives. After the loop, that error may be handed to the dispatcher on the
 * main thread, and it is always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<out List<RoomBlackUser?>?> {
    var lastResponse: ApiResponse<out List<RoomBlackUser?>?> =
        ApiResponse.empty<List<RoomBlackUser>?>()
    var lastError: ApiError? = null

    // A negative retry count is treated as zero, so at least one fetch always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response: ApiResponse<out List<RoomBlackUser?>?> =
                RoomGatewayProtoRepository.getRoomBlackList(pageIndex)
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                // Keeps the raw server message even when the shown message is mapped from the
                // code.
                this.originalMessage = response.message
            }
            lastResponse = response
        } catch (throwable: Throwable) {
            // Rethrown so cancelling the coroutine stops the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { "syncPremiseGateway failed: $throwable" }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // After the last attempt, no delay is taken.
        val hasMoreAttempts = attempt + 1 < totalAttempts
        if (!hasMoreAttempts) {
            break
        }

        // Without a configured delay the next attempt starts right away
        if (config.useBackoff) {
            // The delay uses the 1-based number of the attempt just finished, so the first failure
            // waits retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            continue
        }
    }

    if (autoHandError) {
        // Immediate skips a re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    lastResponse.apiError = lastError
    return lastResponse
}
