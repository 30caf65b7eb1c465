/*
 * Fetches a CanEditNameModel response for a room from the gateway repository and retries on
 * non-success codes or thrown errors. It optionally waits with backoff between attempts. It
 * returns the first successful response, or the last failure carrying the ApiError built from it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Calls the gateway with retries; on final failure optionally dispatches the last error on the main thread.
private suspend fun syncPremiseGatewayCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<CanEditNameModel> {
    var lastErrorModel = ApiResponse.Companion.empty<CanEditNameModel>()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so there is always at least one attempt;
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { index ->
        try {
            val model = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
            if (model.isSuccess) {
                // The return leaves the whole function from inside the inline repeat, so a success
                // skips error dispatch.
                return model
            }
            apiError = ApiError(
                code = model.code,
                message = if (config.useLocalErrorMessage) model.codeToMsg() else model.message
            )
            // Keeps the server's own message even when message was replaced by codeToMsg.
            apiError?.originalMessage = model.message
            lastErrorModel = model
        } catch (error: Throwable) {
            // Rethrown so coroutine cancellation is not treated as a retryable failure.
            if (error is CancellationException) throw error
            logError { error.toString() }
            lastErrorModel = fromThrowable(error)
            apiError = lastErrorModel.apiError
        }

        // There is no delay after the final attempt: with 3 attempts, waits follow index 0 and 1
        // using backoffDelayMillis(1) and (2).
        val hasNextAttempt = index + 1 < maxAttempts
        if (hasNextAttempt && config.useBackoff) {
            delay(
                retryDelayMillis(index + 1)
                    .milliseconds
            )
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when already on the main thread; a
        // null apiError dispatches nothing.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    lastErrorModel.apiError = apiError
    return lastErrorModel
}
