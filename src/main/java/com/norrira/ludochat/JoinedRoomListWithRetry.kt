/*
 * Fetches one page from the joined-room repository, trying again up to a configured number of
 * times with optional backoff between attempts. A successful response is returned at once.
 * Business failures and thrown exceptions both become the latest ApiError. After the final
 * attempt, that error is optionally dispatched on the main thread and attached to the returned
 * response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun joinedRoomListWithRetry(
    config: FetchPolicy,
    specialErrorHandler: ApiErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfo2GameModel>> {
    var lastResult: ApiResponse<List<RoomInfo2GameModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Total attempts = 1 initial + retries.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // With maxRetries() of 2 the loop runs attempts 0, 1 and 2; a negative value is clamped so one
    // fetch still happens.
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
            lastResult = response

            if (response.isSuccess) {
                return response
            }

            // Business-level failure (non-exception).
            val errorMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val apiError = ApiError(response.code, errorMsg).apply {
                originalMessage = response.message
            }
            lastError = apiError
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of being treated as a
            // failed attempt.
            if (e is CancellationException) throw e

            runInRelease { e.printStackTrace() }

            val apiResp = fromThrowable<List<RoomInfo2GameModel>>(e)
            lastResult = apiResp
            lastError = apiResp.apiError
        }

        // Back off before the next attempt (but not after the final one).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The first backoff passes 1, so the delay index counts completed attempts.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main dispatcher, immediately if already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialErrorHandler)
            }
        }
    }
    // Attaching the error lets callers inspect it even when autoHandError is false.
    lastResult.apiError = lastError
    // Retries exhausted: return the final result (carrying lastError).
    return lastResult
}
