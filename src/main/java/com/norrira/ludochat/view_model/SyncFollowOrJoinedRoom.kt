/*
 * Fetches whether one room is followed or joined, retrying up to the configured count with
 * optional delays between attempts. Errors from both failed responses and thrown exceptions are
 * kept. The last response is returned with the final error, which may first be sent to the
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncFollowOrJoinedRoom(config: FetchPolicy, handler: DelegatingErrorListener, autoHandError: Boolean, roomId: Long): ApiResponse<RoomFollowOrJoinModel> {
    var response: ApiResponse<RoomFollowOrJoinModel> = ApiResponse.empty()
    var error: ApiError? = null
    // A negative maxRetries counts as zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.checkFollowAndJoin(roomId)
            // Success returns at once, skipping error dispatch and leaving apiError untouched.
            if (response.isSuccess) return response
            val code = response.code
            val msg = if (config.useLocalErrorMessage) response.codeToMsg()
            else response.message
            error = ApiError(code, msg).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            response = fromThrowable(throwable)
            error = response.apiError
        }
        // No delay follows the last attempt, and the first retry uses delay index 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Errors are dispatched to the handler on the main thread
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        error?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
    }
    response.apiError = error
    return response
}
