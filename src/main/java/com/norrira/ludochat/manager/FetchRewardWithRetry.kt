/*
 * Fetches the create-room reward reply, repeating failed attempts with an optional delay between
 * them. Once all attempts fail, it can hand the last error to the shared dispatcher on the main
 * thread, and it returns the last response with that error attached.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Tries the request up to retryCount extra times and returns the first successful reply.
private suspend inline fun fetchRewardWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetCreateRoomRewardReply> {
    var response: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        runCatching {
            val reply = RoomGatewayProtoRepository.getCreateRoomReward()
            response = reply
            // Because repeat and runCatching are inline, this returns from the whole function, so
            // a success skips error dispatch and is returned unchanged.
            if (reply.isSuccess) return reply
            val message = if (config.useLocalErrorMessage) reply.codeToMsg() else reply.message
            apiError = ApiError(reply.code, message).apply {
                originalMessage = reply.message
            }
        }.onFailure {
            when (it) {
                is CancellationException -> throw it
                else -> runInRelease { it.printStackTrace() }
            }
            response = fromThrowable(it)
            apiError = response.apiError
        }
        // The delay runs only between attempts, never after the last one, and its index starts at
        // 1.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Each attempt overwrites apiError, so only the final attempt's error reaches the
            // handler.
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This replaces the response's own apiError with the last recorded one.
    return response.also { it.apiError = apiError }
}
