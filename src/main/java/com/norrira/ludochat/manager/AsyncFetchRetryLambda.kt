/*
 * Requests the create-room reward from the gateway up to retryCount plus one times and returns the
 * first successful reply straight away. After a failed attempt it records that attempt's response
 * and error, and it may wait before trying again. If every attempt fails, it can pass the last
 * error to the dispatcher on the main thread. It then returns the last response with that error
 * attached.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * Fetches the create-room reward through the gateway, retrying failed attempts
 * as [config] allows and, if [autoHandError] is set, passing the last error to
 * the [ApiErrorDispatcher] on the main thread.
 */
class AsyncFetchRetryLambda(
    private val config: FetchPolicy,
    private val specialHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend fun fetch(): ApiResponse<GetCreateRoomRewardReply> {
        var response: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative retry counts are clamped to zero, so at least one attempt always runs; a
        // retryCount of 2 gives 3 attempts.
        val totalAttempts = (config.retryCount).coerceAtLeast(0) + 1
        repeat(totalAttempts) { attempt ->
            try {
                val body = RoomGatewayProtoRepository.getCreateRoomReward()
                response = body
                // Because repeat is inline, this returns from fetch itself, so the remaining
                // attempts and the error dispatch are skipped.
                if (body.isSuccess) return body
                val msg =
                    if (config.useLocalErrorMessage) body.codeToMsg() else body.message
                apiError = ApiError(body.code, msg).also { it.originalMessage = body.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops here instead of
                // being recorded as a failure and retried.
                if (t is CancellationException) throw t
                logError { t.toString() }
                val parsed = fromThrowable<GetCreateRoomRewardReply>(t)
                response = parsed
                apiError = parsed.apiError
            }
            // Wait before the next attempt when back-off is enabled.
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // With immediate, the block runs without a fresh dispatch when the caller is already
            // on the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
            }
        }
        // The error from the last attempt overwrites the response's own error field before it is
        // returned.
        response.apiError = apiError
        return response
    }
}
