/*
 * Fetches a user's room info from the room gateway, retrying failed calls as the fetch policy
 * allows, with optional backoff waits between attempts. Server error codes and thrown exceptions
 * both become an ApiError. Once every attempt has failed, the last error can be dispatched to the
 * listener on the main thread, and it is attached to the final response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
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

suspend fun fetchRoomInfoOfUser(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    uid: Long
): ApiResponse<RoomInfoOfUserModel> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<RoomInfoOfUserModel> = ApiResponse.empty()

    // One initial attempt plus up to retryCount retries; returns on the first successful response.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val resp = RoomGatewayProtoRepository.roomInfoOfUser(
                uid = uid
            )
            lastResponse = resp
            // A success returns at once, so lastResponse and lastError only matter after every
            // attempt has failed.
            if (resp.isSuccess) return resp
            val code = resp.code
            val message =
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            lastError = ApiError(
                code,
                message
            ).also { e ->
                e.originalMessage = resp.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops instead of retrying or getting
            // an error response.
            if (t is CancellationException) throw t
            runInRelease {
                StackTracePrinter(t).printStackTrace()
            }
            lastResponse = fromThrowable(t)
            lastError = lastResponse.apiError
        }

        // No wait follows the last attempt or runs when backoff is off; retryCount 2 gives three
        // attempts with waits of retryDelayMillis(1) and retryDelayMillis(2) between them.
        if (attempt < config.retryCount && config.useBackoff) {
            delay(
                retryDelayMillis(attempt + 1).milliseconds
            )
        }
    }

    if (autoHandError) {
        // The dispatch runs on the main dispatcher, immediately if already on it, so listeners are
        // called on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, errorListener)
        }
    }

    // The response carries the error from the last attempt, replacing whatever apiError it had.
    lastResponse.apiError = lastError
    return lastResponse
}
