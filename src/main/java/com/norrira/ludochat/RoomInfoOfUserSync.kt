/*
 * Fetches a user's room info from the gateway, retrying after a failed response or a thrown error,
 * optionally pausing between tries, and optionally passing the last error to the shared error
 * dispatcher. A success returns at once; otherwise the last response and its ApiError leave the
 * loop and are returned together.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncRoomInfoOfUser(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    uid: Long
): ApiResponse<RoomInfoOfUserModel> {
    var response = ApiResponse.empty<RoomInfoOfUserModel>()
    var apiError: ApiError? = null
    // A retryCount of 2 gives 3 attempts; a negative count still gives one.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (i in 0 until attempts) {
        // A failed response and a thrown error both count as one attempt.
        try {
            response = RoomGatewayProtoRepository.roomInfoOfUser(uid)

            if (response.isSuccess) {
                return response
            } else {
                apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) {
                // Rethrown so coroutine cancellation ends the loop instead of being retried as an
                // ordinary failure.
                throw error
            }
            runInRelease(StackTracePrinter(error))
            response = fromThrowable(error)
            apiError = response.apiError
        }

        // No pause follows the final attempt, and the backoff index starts at 1 for the first
        // retry.
        if (i + 1 < attempts && config.useBackoff) {
            val backoffDelay = retryDelayMillis(i + 1)
            delay(backoffDelay.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // The handler runs on the main thread; immediate skips re-dispatch when already there.
        withContext(Dispatchers.Main.immediate) {
            val finalApiError = apiError
            finalApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(finalApiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    response.apiError = apiError

    return response
}
