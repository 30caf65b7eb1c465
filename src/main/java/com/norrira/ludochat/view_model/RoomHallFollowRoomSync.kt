/*
 * Calls the gateway's followRoom for one room, retrying as set by FetchPolicy, and returns the
 * first successful response or else the last failed one with its ApiError attached. When
 * autoHandError is set, that final error is also passed to ApiErrorDispatch on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class RoomHallFollowRoomSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val item: RoomInfoModel,
    private val type: Int,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        val listener = gatewayErrorIgnoreInternalHandle
        var resp = ApiResponse.empty<Int>()
        var error: ApiError? = null
        // A negative retryCount is clamped so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        // Returns the first successful response; otherwise keeps the last response and its error.
        repeat(attempts) { attempt ->
            try {
                val result = RoomGatewayProtoRepository.followRoom(
                    item.barid.toLongOrZero(),
                    type)
                if (result.isSuccess) return result
                resp = result
                // The message is the local mapping of the code or the server text, and the server
                // text is kept in originalMessage either way.
                error = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply {
                    originalMessage = result.message
                }
            } catch (th: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // recorded as a failure and retried.
                if (th is CancellationException) {
                    throw th
                }
                runInRelease { th.printStackTrace() }
                resp = fromThrowable(th)
                error = resp.apiError
            }

            // There is no delay after the final attempt: with 3 attempts, index 2 gives 3 < 3,
            // which is false.
            val shouldRetry = attempt + 1 < attempts
            if (shouldRetry && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        // This is reached only when every attempt failed, because a success returns early.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatch(
                    error,
                    listener,
                ).invoke()
            }
        }
        resp.apiError = error
        return resp
    }
}
