/*
 * Searches a room's black-member list by number, repeating the gateway call until a response
 * succeeds or the attempts run out. Each failed response or thrown exception becomes the latest
 * ApiError, with an optional pause between attempts. Only the final failure is dispatched, on the
 * main thread, and only when autoHandError is set; the last response is returned carrying that
 * error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun searchRoomBlackMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    searchNumber: Long
): ApiResponse<RoomBlackUser> {
    var last: ApiResponse<RoomBlackUser> = ApiResponse.empty()
    var lastError: ApiError? = null

    // One initial attempt plus the configured number of retries.
    val maxTry = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxTry) {
        try {
            val res = RoomGatewayProtoRepository.searchRoomBlackMember(
                searchNumber
            )
            last = res
            if (res.isSuccess) return res
            val code = res.code
            val msg = when {
                // With useLocalErrorMessage the text is derived from the code via codeToMsg, while
                // the server's own text is still kept as originalMessage.
                config.useLocalErrorMessage -> res.codeToMsg()
                else -> res.message
            }
            val apiError = ApiError(
                code = code,
                message = msg
            ).also { error ->
                error.originalMessage = res.message
            }
            lastError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            last = fromThrowable(e)
            lastError = last.apiError
        }

        // No pause follows the final attempt: retryCount 2 gives three attempts, with
        // retryDelayMillis(1) and retryDelayMillis(2) between them, and a negative retryCount
        // gives one attempt.
        if (attempt < maxTry - 1 && config.useBackoff) {
            delay(com.norrira.ludochat.network.retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // Errors are reported on the main thread once all attempts have failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Callers see the error on the result whether or not it was dispatched.
    last.apiError = lastError
    return last
}
