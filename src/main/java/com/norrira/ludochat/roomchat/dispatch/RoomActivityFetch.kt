/*
 * Fetches a room's activity list from the gateway, retrying failed calls up to the policy's retry
 * count with optional backoff between attempts. A failed attempt, whether a non-success response
 * or a thrown exception mapped by fromThrowable, replaces the stored error, so only the last
 * failure is kept. If every attempt fails, that error can be sent to the global dispatcher on the
 * main thread and is then attached to the returned response.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomActivities(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long
    ): ApiResponse<RoomActivitiesListModel> {
        var response: ApiResponse<RoomActivitiesListModel> = ApiResponse.empty()
        var error: ApiError? = null
        // The first call is not a retry, so retryCount 2 gives 3 attempts, and a negative count
        // still gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0

        // Retries the gateway call until it succeeds or the attempts run out.
        while (attempt < maxAttempts) {
            try {

                response = RoomGatewayProtoRepository.getRoomActivitiesInfo("room", roomId)

                if (response.isSuccess) {
                    return response
                }
                // The message comes from the local code mapping when the policy asks for it, and
                // the server's own text is still kept as originalMessage.
                error = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage)response.codeToMsg() else response.message
                ).also {
                    it.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops here and is not
                // counted as a failed attempt.
                if (throwable is CancellationException) throw throwable

                runInRelease(StackTraceLogger(throwable))
                val mapped: ApiResponse<RoomActivitiesListModel> = fromThrowable(throwable)
                response = mapped
                error = mapped.apiError
            }

            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // The handler runs on the main dispatcher, without a dispatch if the caller is already
            // on it.
            withContext(Dispatchers.Main.immediate) {
                error?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // This point is reached only after all attempts failed, so the last error goes out with
        // the last response.
        response.apiError = error
        return response
    }
