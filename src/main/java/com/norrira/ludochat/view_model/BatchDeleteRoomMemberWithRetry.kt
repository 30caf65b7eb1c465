/*
 * Asks the room gateway to batch-delete a room's members, retrying failed responses and thrown
 * errors per the fetch policy. A success returns at once. After all attempts fail, the last error
 * is optionally dispatched on the main thread and attached to the last result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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

suspend fun batchDeleteRoomMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<Boolean> {
    val specialHandler = gatewayErrorIgnoreInternalHandle
    var lastResult = ApiResponse.empty<Boolean>()
    var lastError: ApiError? = null

    // One initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { i ->
        try {
            lastResult = RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
            if (lastResult.isSuccess) return lastResult
            // Keeps the server text as originalMessage even when a locally mapped message is
            // shown.
            lastError = ApiError(lastResult.code, if (config.useLocalErrorMessage) lastResult.codeToMsg() else lastResult.message).also {
                it.originalMessage = lastResult.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            lastResult = fromThrowable(e)
            lastError = lastResult.apiError
        }
        // With retryCount 2, three attempts run, waiting retryDelayMillis(1) then (2) and not
        // after the last.
        val isLast = i + 1 >= attempts
        if (!isLast && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }

    // Runs only after all attempts fail, since success returns early.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, specialHandler) }
    }
    lastResult.apiError = lastError
    return lastResult
}
