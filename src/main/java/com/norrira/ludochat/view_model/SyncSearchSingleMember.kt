/*
 * Runs the member search up to a bounded number of attempts, returning the first successful
 * response. A failed response or thrown exception becomes the latest ApiError. An optional delay
 * separates attempts, and once all attempts fail, that error can be sent to the shared dispatcher
 * on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberModel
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

/**
 * Retry and optional global error routing for [RoomGatewayProtoRepository.searchSingleMember].
 * A successful response is returned at once; otherwise the last response is returned with the
 * last error attached.
 */
suspend fun searchSingleMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: String,
): ApiResponse<List<RoomMemberModel>> {
    var result: ApiResponse<List<RoomMemberModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so one attempt always runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.searchSingleMember(roomId, searchKey)
            if (result.isSuccess) return result

            val msg =
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message

            lastError = ApiError(result.code, msg).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // No delay follows the final attempt; with 3 attempts only retryDelayMillis(1) and
        // retryDelayMillis(2) are awaited.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Reached only after every attempt failed; the error is attached whether or not it was
    // dispatched.
    result.apiError = lastError
    return result
}
