/*
 * Checks whether the current user follows or has joined a room, and retries failed calls up to the
 * policy's retry count. A successful response is returned at once. Otherwise the last error is
 * kept, optionally dispatched on the main thread, and attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomFollowOrJoinModel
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

suspend fun checkFollowOrJoinedRoomSync(
    roomId: Long,
    config: FetchPolicy,
    autoHandError: Boolean,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener
): ApiResponse<RoomFollowOrJoinModel> {
    var response = ApiResponse.empty<RoomFollowOrJoinModel>()
    var lastError: ApiError? = null

    // One first try plus the retries: a negative retryCount gives a single attempt, and retryCount
    // 2 gives 3 attempts.
    val attempts = (config.retryCount).coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.checkFollowAndJoin(roomId)
            if (response.isSuccess()) {
                return response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of being turned into
            // a failed response.
            if (throwable is CancellationException) throw throwable

            runInRelease(StackTracePrinter(throwable))
            response = fromThrowable(throwable)
            lastError = response.apiError
        }
        val attemptNumber = attempt + 1
        // No wait follows the last attempt; with 3 attempts, only retryDelayMillis(1) and
        // retryDelayMillis(2) are used.
        val shouldRetry = attemptNumber < attempts && config.useBackoff
        if (shouldRetry) {
            delay(retryDelayMillis(attemptNumber).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        val handler = lastError
        withContext(Dispatchers.Main.immediate) {
            handler?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response is the one from the final attempt, and it carries that attempt's
    // error.
    response.apiError = lastError
    return response
}
