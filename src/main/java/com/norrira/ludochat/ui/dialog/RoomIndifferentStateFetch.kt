/*
 * Fetches a room's indifferent state, retrying up to retryCount extra times and returning the
 * first success at once. Each failure, whether returned or thrown, replaces the remembered
 * response and error, so only the last survives. When every attempt fails, the error is optionally
 * reported on the main thread, then attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncRoomIndifferent(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var errorResp: ApiResponse<Boolean> = ApiResponse.empty()
    var skeletonFlickHintError: ApiError? = null

    // Negative counts still give one attempt; retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until totalAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.getRoomIndifferentState(roomId)
            if (resp.isSuccess) return resp

            // Uses the locally mapped text or the server message, while originalMessage always
            // keeps the server text.
            val e = ApiError(resp.code, if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
                .apply { originalMessage = resp.message }
            skeletonFlickHintError = e
            errorResp = resp

        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation is not swallowed as a retryable failure.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            errorResp = fromThrowable(e)
            skeletonFlickHintError = errorResp.apiError
        }

        // The backoff delay is computed from the index of the next attempt.
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            // With 3 attempts the waits use indices 1 and 2, with none after the last.
            delay(retryDelayMillis((attemptIndex + 1)).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            reportApiError(skeletonFlickHintError, handler)
        }
    }
    // The last recorded error overrides whatever error the response already carried.
    errorResp.apiError = skeletonFlickHintError

    return errorResp
}
