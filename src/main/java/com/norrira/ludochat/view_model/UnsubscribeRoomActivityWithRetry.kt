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
import com.norrira.proto.RoomActDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun FetchPolicy.unsubscribeRoomActivityWithRetry(
    listener: DelegatingErrorListener,
    autoHandError: Boolean = true,
    activityId: Long,
): ApiResponse<RoomActDefReply> {
    val policy = this
    var response: ApiResponse<RoomActDefReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount is clamped, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = policy.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response =
                RoomGatewayProtoRepository.unsubscribeRoomActivity(activityId = activityId)
            // Success returns at once, so no error is dispatched or attached.
            if (response.isSuccess) return response else {
                lastError = ApiError(
                    code = response.code,
                    message = if (policy.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    originalMessage = response.message
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops at once instead of being counted as
            // a failed attempt and retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease(block = StackTracePrinter(throwable = throwable))
            response = fromThrowable(throwable = throwable)
            lastError = response.apiError
        }
        // No wait follows the final attempt. The delay uses the number of the retry about to run,
        // starting at 1.
        if (attempt + 1 < maxAttempts && policy.useBackoff) {
            delay(
                duration = retryDelayMillis(attempt = attempt + 1).toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }
    if (autoHandError) {
        // Error dispatch runs on the main thread.
        withContext(context = Dispatchers.Main.immediate) {
            lastError?.let { apiErrorHandler ->
                ApiErrorDispatcher.Instance.handler.handle(apiErrorHandler, listener)
            }
        }
    }
    // Returns the last response with the last failure attached.
    response.apiError = lastError
    return response
}
