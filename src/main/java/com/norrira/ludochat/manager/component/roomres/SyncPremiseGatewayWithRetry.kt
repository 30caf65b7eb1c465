/*
 * Fetches a room's setup config from the gateway repository and retries on failure. A successful
 * reply returns at once. Each failure records the last error, whether it came as an unsuccessful
 * reply or as a thrown exception. If every attempt fails, the error can be passed to
 * dispatchApiError on the main thread, and it is attached to the final response.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomSetupConfigReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    activeRoomId: Long
): ApiResponse<RoomSetupConfigReply> {
    var response = ApiResponse.empty<RoomSetupConfigReply>()
    var lastError: ApiError? = null
    val repository = RoomGatewayProtoRepository
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Every attempt runs; the config only decides whether to wait between them.
    for (attempt in 0 until maxAttempts) {
        try {
            response = repository.getRoomSetupConfig(activeRoomId)
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply { originalMessage = response.message }
        } catch (cause: Throwable) {
            // Rethrowing cancellation stops coroutine cancellation from being treated as a failure
            // that can be retried.
            if (cause is CancellationException) throw cause
            logError { cause.stackTraceToString() }
            response = fromThrowable(cause)
            lastError = response.apiError
        }
        // There is no wait after the final attempt, and the delay index starts at 1 for the first
        // wait.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle) }
    }
    response.apiError = lastError
    return response
}
