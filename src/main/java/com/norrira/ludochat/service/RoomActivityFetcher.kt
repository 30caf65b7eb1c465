/*
 * Fetches a room's activity info from the gateway repository, retrying up to retryCount extra
 * times with optional backoff between attempts. A successful response is returned at once.
 * Otherwise the last attempt's failure, whether an error code or a thrown exception, becomes an
 * ApiError that is optionally dispatched to the global handler on the main thread and attached to
 * the returned response.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomChatModel.RoomActivityInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun fetchRoomActivity(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomActivityInfoModel> {
    var response = ApiResponse.empty<RoomActivityInfoModel>()
    var apiError: ApiError? = null
    // A negative retryCount counts as zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomActivityByBarId(roomId)
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            response = fromThrowable<RoomActivityInfoModel>(throwable)
            apiError = response.apiError
        }
        // No delay follows the last attempt, and the first retry uses delay index 1.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }
    response.apiError = apiError
    return response
}
