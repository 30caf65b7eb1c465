/*
 * Searches users by text and page through the room gateway repository, returning the first
 * successful response at once; otherwise the last failure becomes an ApiError that may be
 * dispatched on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Runs the user search, retrying failed attempts as the policy allows.
suspend fun searchUsersWithPolicy(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandleError: Boolean,
    searchValueUnicode: String,
    pageIndex: Int,
): ApiResponse<List<SearchUserModel>> {
    var response: ApiResponse<List<SearchUserModel>> = ApiResponse.empty()
    var lastError: ApiError? = null

    // Negative retry counts clamp to zero, so retryCount 2 gives three attempts and -1 gives one.
    val attempts = 1 + config.retryCount.coerceAtLeast(0)
    repeat(attempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.searchUsers(
                searchValueUnicode,
                pageIndex)
            // The return inside repeat leaves the whole function, so no further attempts run.
            if (response.isSuccess) return response
            val code = response.code
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            // originalMessage keeps the server text even when a local message replaces it.
            lastError = ApiError(code = code, message = msg).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTraceLogger(e))
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // Wait before the next attempt, if one remains.
        if (attemptIndex < attempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(attemptIndex + 1)
            delay(delayMs.milliseconds)
        }
    }

    // The handler runs only when a failure was recorded.
    if (autoHandleError) withContext(Dispatchers.Main.immediate) { lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) } }
    response.apiError = lastError
    return response
}
