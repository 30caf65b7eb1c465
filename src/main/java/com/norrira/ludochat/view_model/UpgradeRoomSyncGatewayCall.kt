/*
 * Sends the room upgrade request for one room and type through the gateway, trying up to the
 * configured number of times. Each attempt ends the call at once on success, or records an
 * ApiError built from the failed response or from the thrown exception. Once every attempt has
 * failed, the last error can be sent to the shared dispatcher on the main thread and is attached
 * to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UpgradeRoomSyncGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long, private val type: Int
) {
    suspend operator fun invoke(): ApiResponse<Long> {
        var response = ApiResponse.empty<Long>()
        var error: ApiError? = null
        // A retryTimes of 3 gives 4 attempts, and a negative value still gives exactly one.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            // Failures while reading the response are handled like failures of the request itself
            runCatching {
                response = RoomGatewayProtoRepository.upgradeRoom(roomId, type)
                if (response.isSuccess) {
                    // This return leaves repeat and the whole method, so a success skips later
                    // attempts and the error dispatch.
                    return response
                } else {
                    error = ApiError(
                        code = response.code,
                        message = if (config.useLocalErrorMessage) {
                            response.codeToMsg()
                        } else {
                            response.message
                        }
                    ).apply {
                        originalMessage = response.message
                    }
                }
            }
                .onFailure { throwable ->
                    if (throwable is CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of being
                        // recorded as an error and retried.
                        throw throwable
                    }
                    logError { "syncPremiseGateway failed: ${throwable.message}" }
                    response = fromThrowable(throwable)
                    error = response.apiError
                }

            // No delay follows the final attempt; the delay helper gets the 1-based retry number.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Dispatchers.Main.immediate skips a re-dispatch when the caller is already on the
            // main thread.
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // Only the last attempt's response and error are returned.
        return response.apply { apiError = error }
    }
}
