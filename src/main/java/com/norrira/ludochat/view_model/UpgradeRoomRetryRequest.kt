/*
 * Retries the room-upgrade request in a suspend function that takes the policy, the error listener
 * and the room parameters directly. The first successful result returns at once. Otherwise each
 * attempt's result and error replace the previous ones, so the returned response carries the final
 * failure. With autoHandError set, that error and the given listener go to the global dispatcher
 * on the main dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun upgradeRoomRetry(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: Int,
): ApiResponse<Long> {
    // Attempts are at least one and every attempt assigns lastResult, so this initial value is
    // never returned.
    var lastResult: ApiResponse<Long> = ApiResponse.unknown()
    var lastError: ApiError? = null
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            val result = RoomGatewayProtoRepository.upgradeRoom(roomId, type)

            lastResult = result

            // Because repeat's lambda is inline, this returns from the whole function, skipping
            // the backoff and the error handling.
            if (result.isSuccess) return result

            // With useLocalErrorMessage set, the message comes from codeToMsg, while the server
            // text is kept in originalMessage.
            lastError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable

            runInRelease {
                throwable.printStackTrace()
            }
            val response: ApiResponse<Long> = fromThrowable(throwable)
            lastResult = response
            lastError = response.apiError
        }

        // attempt is zero-based, so with 3 attempts only attempt 2 skips the delay.
        val isLastAttempt = attempt + 1 >= attempts
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        lastError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, handler)
        }
    }

    return lastResult.apply { apiError = lastError }
}
