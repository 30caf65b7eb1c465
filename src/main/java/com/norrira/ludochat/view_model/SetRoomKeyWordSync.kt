/*
 * Sends a room-keyword update through the gateway repository in a bounded loop and returns the
 * first successful reply at once. A failed reply or a thrown exception turns into an ApiError, and
 * that error and the latest payload are kept across attempts.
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
import com.norrira.proto.SetRoomKeyWordReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Sets the room keyword, retrying as allowed by [config]. When every attempt fails and
 * [autoHandError] is set, the last error is dispatched on the main thread together with
 * [gatewayErrorIgnoreInternalHandle].
 */
suspend fun RoomKeyWordBlackViewModel.setRoomKeyWordSync(
    config: FetchPolicy,
    autoHandError: Boolean,
    keyWord: String,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?
): ApiResponse<SetRoomKeyWordReply> {
    var apiError: ApiError? = null
    var livePayload: ApiResponse<SetRoomKeyWordReply> = ApiResponse.empty()
    // A negative retryCount is coerced to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.setRoomKeyWord(
                getSavedValue(),
                keyWord
            )
            livePayload = result
            if (result.isSuccess) return result
            apiError = ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message).apply { originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops the loop instead of
            // counting as a failed attempt.
            if (e is CancellationException) throw e
            runInRelease(PrintStackTraceAction(e))
            livePayload = fromThrowable(e)
            apiError = livePayload.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            // There is no wait after the final attempt, and the delay helper receives the number
            // of attempts made so far, starting at 1.
            val waitTime = retryDelayMillis(attempt)
            delay(waitTime.milliseconds)
        }
    }

    if (autoHandError) {
        // The immediate main dispatcher runs the handler without another dispatch when the caller
        // is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This is reached only when no attempt succeeded. The last error is attached to the returned
    // payload whether or not it was dispatched.
    livePayload.apiError = apiError
    return livePayload
}
