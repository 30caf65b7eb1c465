/*
 * Fetches the RoomSetTopList from the gateway repository under a FetchPolicy and returns the first
 * successful reply unchanged. If every attempt fails, the last failure is attached as the
 * response's apiError, and it is first sent to the shared error dispatcher when autoHandError is
 * set.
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
import com.norrira.proto.GetRoomSetTopListReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Tries the request up to retryCount extra times; the last error is optionally reported on the main thread.
internal suspend fun fetchRoomSetTopListSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    reTrySecondData: Boolean
): ApiResponse<GetRoomSetTopListReply> {
    var response: ApiResponse<GetRoomSetTopListReply> = ApiResponse.empty()
    var error: ApiError? = null
    // Negative retry counts are clamped so one attempt always runs; retryCount 2 gives 3 attempts,
    // and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomSetTopList(reTrySecondData)
            if (response.isSuccess) {
                return response
            }
            // The message is either the locally mapped text for the code or the server message,
            // and the server text is kept as originalMessage.
            error = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            )
            error.originalMessage = response.message
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (t is CancellationException) {
                throw t
            }
            runInRelease { t.printStackTrace() }
            response = fromThrowable(t)
            error = response.apiError
        }
        // No delay follows the last attempt, and the delay is keyed by the 1-based number of the
        // attempt just made.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = error
    return response
}
