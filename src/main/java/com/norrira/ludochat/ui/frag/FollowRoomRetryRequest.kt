/*
 * Calls the follow-room gateway for one room and target state, making up to the policy's retry
 * count plus one attempts. A non-success response or a thrown error becomes the latest ApiError,
 * and coroutine cancellation is rethrown. When no attempt succeeds, the latest error can be passed
 * to the global error handler on the main thread, and it is then attached to the returned
 * response.
 */
package com.norrira.ludochat.ui.frag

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

class FollowRoomRetryRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val targetState: Int,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var response = ApiResponse.Companion.empty<Int>()
        var latestError: ApiError? = null
        // A negative retryCount is clamped to zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Returns on the first successful response; otherwise keeps the last response and error.
        repeat(maxAttempts) { attempt ->
            try {
                val remoteResponse = RoomGatewayProtoRepository.followRoom(roomId, targetState)
                response = remoteResponse
                if (remoteResponse.isSuccess) {
                    return remoteResponse
                }
                latestError = ApiError(
                    code = remoteResponse.code,
                    message = if (config.useLocalErrorMessage) remoteResponse.codeToMsg() else remoteResponse.message,
                )
                    .apply {
                        // Keeps the server's text even when the displayed message comes from the
                        // local code mapping.
                        this.originalMessage = remoteResponse.message
                    }
            } catch (throwable: Throwable) {
                // Rethrown so cancelling the coroutine stops the loop instead of being recorded as
                // a failure and retried.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                response = fromThrowable(throwable)
                latestError = response.apiError
            }

            // No delay after the final attempt; with 3 attempts the waits use retryDelayMillis(1)
            // then retryDelayMillis(2).
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // The immediate main dispatcher runs the handler without re-dispatching when the
            // caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                latestError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        response.apiError = latestError
        return response
    }
}
