/*
 * Requests the web error-code list from the room gateway repository up to retryCount plus one
 * times and returns the first successful response as soon as it arrives. A failed response or a
 * thrown exception is turned into an ApiError, and only the latest one is kept. When useBackoff is
 * set, the loop waits between attempts. Once every attempt has failed, the last error can be sent
 * to the shared error handler on the main thread, and it is also stored on the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ErrorModel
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

suspend inline fun fetchWithRetry(
    config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<ErrorModel>> {
    var lastError: ApiError? = null
    var response: ApiResponse<List<ErrorModel>> = ApiResponse.empty()
    // A negative retryCount still gives one attempt; for example, retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getWebErrorCode2()
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt.
            if (ex is CancellationException) throw ex
            runInRelease { ex.printStackTrace() }
            response = fromThrowable(ex)
            lastError = response.apiError
        }

        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            // This wait is skipped after the final attempt, so 3 attempts wait after attempts 1
            // and 2 only.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Main.immediate runs the handler straight away if the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Callers see the last error here whether or not it was dispatched.
    response.apiError = lastError
    return response
}
