/*
 * Asks the room gateway for a short URL for an event and room, retrying up to the policy's limit
 * and returning the first successful response. Each failed attempt, whether a non-success response
 * or a thrown error, overwrites the previous response and error, so only the last failure is kept.
 * That failure is attached to the returned response and can also be sent to the shared error
 * dispatcher.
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
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun shortUrlWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    eventId: Int,
    roomId: Long,
): ApiResponse<String> {
    val resultEmpty = Ref.ObjectRef<ApiResponse<String>>().apply {
        element = ApiResponse.empty()
    }
    val apiError = Ref.ObjectRef<ApiError?>()
    var attempt = 0
    // Negative retry counts are treated as zero, so at least one attempt always runs; a retryCount
    // of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < maxAttempts) {
        try {
            resultEmpty.element = RoomGatewayProtoRepository.shortUrl(eventId, roomId)
            if (resultEmpty.element.isSuccess) {
                return resultEmpty.element
            }
            val code = resultEmpty.element.code
            val msg = if (config.useLocalErrorMessage) resultEmpty.element.codeToMsg() else resultEmpty.element.message
            apiError.element = ApiError(code, msg).apply {
                originalMessage = resultEmpty.element.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying it as a failure.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            resultEmpty.element = fromThrowable(e)
            apiError.element = resultEmpty.element.apiError
        }
        // Backoff waits happen only between attempts, never after the last one.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // The dispatcher is called on the main thread, and only if a failure was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError.element?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    resultEmpty.element.apiError = apiError.element
    return resultEmpty.element
}
