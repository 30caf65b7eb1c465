/*
 * Calls the room gateway for the week contribution rank up to maxRetries plus one times and
 * returns the first successful response at once. Each failed reply or thrown error replaces
 * lastError, with waits from retryDelayMillis between attempts. After the loop, the
 * final error may be dispatched on the main thread and is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the contribution room week rank, retrying as [config] allows and, when
 * [autoHandError] is set, dispatching the last error on the main thread.
 */
suspend fun contributeRoomWeekRankGateway(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean, requestBody: SingleBarWeeklistIn?
): ApiResponse<SingleBarWeeklistOut> {
    var result: ApiResponse<SingleBarWeeklistOut> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative counts are clamped, so at least one attempt runs; maxRetries 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.getContributeRoomWeekRank(requestBody!!)
            if (result.isSuccess) return result
            val code = result.code
            // originalMessage keeps the server text even when the shown message is built from the
            // code.
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(code, message).apply {
                originalMessage = result.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error
            logError { error }
            fromThrowable<SingleBarWeeklistOut>(error).also {
                result = it
                lastError = it.apiError
            }
        }
        if (attempt + 1 >= attempts || !config.useBackoff) return@repeat
        // The wait is keyed by the 1-based attempt number, so the first wait uses 1.
        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        // Dispatch comes after all attempts, so the handler sees one error per call.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
        }
    }

    // A successful response returns inside the loop, so this line is reached only after failures.
    result.apiError = lastError
    return result
}
