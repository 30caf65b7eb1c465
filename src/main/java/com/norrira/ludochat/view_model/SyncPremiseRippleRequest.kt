/*
 * Fetches the user mic wave reply from the room gateway, retrying with optional backoff. Each
 * failed response or thrown failure replaces the stored ApiError, and a success returns at once.
 * After the last failed attempt, that error is optionally dispatched on the main thread and
 * attached to the returned response.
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
import com.norrira.proto.RoomCenterIntDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseRippleRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
){
    suspend operator fun invoke(): ApiResponse<RoomCenterIntDefReply> {
        var result: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
        var error: ApiError? = null
        // A negative retry count still gives one attempt; retryCount 2 gives 3.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            try {
                result = RoomGatewayProtoRepository.getUserMicWave()
                // Returns from invoke itself, skipping error dispatch and apiError assignment.
                if (result.isSuccess) return result
                error = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).also { it.originalMessage = result.message }
            } catch (cause: Throwable) {
                // Rethrown so coroutine cancellation is not turned into an API error.
                if (cause is CancellationException) throw cause
                runInRelease { cause.printStackTrace() }
                val failure = fromThrowable<RoomCenterIntDefReply>(cause)
                result = failure
                error = failure.apiError
            }
            // No delay follows the final attempt; after attempt 0 the delay uses
            // retryDelayMillis(1).
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) withContext(Dispatchers.Main.immediate) {
            // Only the last attempt's error reaches the handler.
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
        return result.also { it.apiError = error }
    }

}
