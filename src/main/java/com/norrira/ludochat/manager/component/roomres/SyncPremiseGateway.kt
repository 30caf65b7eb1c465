/*
 * Fetches the setup config for one room and retries failed requests, optionally pausing between
 * attempts. A success is returned at once. Each failed reply or thrown exception replaces the
 * previously recorded ApiError. When every attempt fails, the last error can be dispatched on the
 * main thread and is attached to the returned response.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.debugOnly
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomSetupConfigReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    activeRoomId: Long
): ApiResponse<RoomSetupConfigReply> {
    var response: ApiResponse<RoomSetupConfigReply> = ApiResponse.empty()
    var apiErrorFallback: ApiError? = null

    // Negative retry counts are clamped, so there is always at least one attempt: maxRetries 2
    // gives 3 attempts, and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomSetupConfig(activeRoomId)
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // The shown message is either derived from the code or taken raw, but originalMessage
            // always keeps the raw text.
            val message = if (config.useLocalErrorMessage) response.codeToMsg()
            else response.message
            apiErrorFallback = ApiError(
                code,
                message
            ).apply { originalMessage = response.message }
        } catch (requestError: Throwable) {
            // Rethrown so that coroutine cancellation propagates rather than counting as a failed
            // attempt.
            if (requestError is CancellationException) throw requestError
            debugOnly { requestError.printStackTrace() }
            response = fromThrowable(requestError)
            apiErrorFallback = response.apiError
        }

        // The flag only controls the pause; the remaining attempts still run.
        val hasMoreAttempts = attempt + 1 < maxAttempts
        // The final attempt never waits, and the pause length comes from the 1-based attempt
        // number.
        if (!hasMoreAttempts || !config.useBackoff) {
            return@repeat
        }

        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    // Only the error from the final attempt is dispatched.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiErrorFallback?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The last failed response is returned, carrying the final attempt's error.
    return response.apply { this.apiError = apiErrorFallback }
}
