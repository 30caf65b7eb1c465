/*
 * Sends a follow-state change for a room and retries failures as the FetchPolicy allows. Each
 * attempt either returns a successful response at once or records an ApiError, taken from the
 * response or from a caught exception. Once every attempt has failed, the error can be dispatched
 * to the listener on the main thread, and it is attached to the last response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun followRoomSyncRequest(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    targetState: Int,
): ApiResponse<Int> {
    var ret: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A retryCount of 2 gives 3 attempts, and a negative count still gives one.
    val attemptTime = config.retryCount.coerceAtLeast(0) + 1

    repeat(attemptTime) { attempt ->
        try {
            ret = RoomGatewayProtoRepository.followRoom(roomId, targetState)
            if (ret.isSuccess) {
                return ret
            }

            apiError = ApiError(
                code = ret.code,
                message = if (config.useLocalErrorMessage)
                    ret.codeToMsg()
                else
                    ret.message
            ).apply {
                originalMessage = ret.message
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried or
            // reported.
            if (e is CancellationException) throw e

            runInRelease {
                e.printStackTrace()
            }

            ret = fromThrowable(e)
            apiError = ret.apiError
        }

        // Waits retryDelayMillis(1) after the first failure, retryDelayMillis(2) after the second,
        // and never after the last attempt.
        if (attempt + 1 < attemptTime && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.dispatchApiError(errorListener)
        }
    }

    ret.apiError = apiError
    return ret
}
