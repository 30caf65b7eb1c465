/*
 * Runs a user search through the gateway repository with bounded retries and returns the first
 * successful response, or else the last failed one. Each failed attempt, whether a non-success
 * response or a thrown error, replaces the queued ApiError. Once every attempt has failed, that
 * error is optionally dispatched on the main thread and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun searchUsersSync(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    searchValue: String,
    pageIndex: Int
): ApiResponse<List<SearchUserModel>> {
    var response: ApiResponse<List<SearchUserModel>> = ApiResponse.empty()
    var queuedError: ApiError? = null

    // A negative retry count still yields one attempt; for example, retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries until a successful response; the last failure's error is kept for dispatch
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.searchUsers(
                searchValue,
                pageIndex
            )

            if (response.isSuccess()) {
                return response
            } else {
                queuedError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also {
                    // The raw server message is kept even when the shown message comes from the
                    // code.
                    it.originalMessage = response.message
                }
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so it is not counted as a failed attempt.
            if (error is CancellationException) throw error

            logError { error.toString() }
            response = fromThrowable(error)
            queuedError = response.apiError
        }

        // No delay follows the final attempt, and the first wait is retryDelayMillis(1).
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        // Main.immediate runs the dispatch without re-posting if the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            queuedError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
            }
        }
    }

    return response.apply { apiError = queuedError }
}
