/*
 * Sets a room admin permission through the gateway and retries failed attempts, with an optional
 * backoff pause between them. Each failed attempt replaces the stored response and ApiError,
 * whether the response was unsuccessful or the call threw, so only the last failure is kept. A
 * successful response is returned at once, with no error handling. After all attempts fail, the
 * error can be sent to the global handler on the main thread and is then attached to the returned
 * response.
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomAdminPermission(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    authCode: Long,
    enabled: Long,
): ApiResponse<String> {
    var response: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount counts as zero, so at least one attempt runs; for example, a
    // retryCount of 2 gives 3 attempts.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1

    @Suppress("LoopWithTooManyJumpStatements")
    for (attempt in 0..<attemptCount) {
        try {
            response = RoomGatewayProtoRepository.setRoomAdminPermission(roomId, authCode, enabled)

            if (response.isSuccess()) {
                return response
            }

            // When useLocalErrorMessage is set, the text comes from the response code; the
            // server's text is kept as originalMessage either way.
            val errorMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else response.message

            apiError = ApiError(code = response.code, message = errorMessage).apply {
                originalMessage = response.message
            }

            // Without backoff the next attempt starts right away
            if (attempt + 1 < attemptCount && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being retried as an
            // ordinary failure.
            if (error is CancellationException) throw error
            runInRelease { error.printStackTrace() }
            response = fromThrowable<String>(error)
            apiError = response.apiError
            // The same rule applies here, so there is no pause after the final attempt.
            if (attempt + 1 < attemptCount && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
    }
    if (autoHandError) {
        // The handler runs on the main dispatcher, immediately if the caller is already there, and
        // is skipped when apiError is null.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle((it), gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This replaces whatever apiError the response carried with the last one recorded.
    response.apiError = apiError

    return response
}
