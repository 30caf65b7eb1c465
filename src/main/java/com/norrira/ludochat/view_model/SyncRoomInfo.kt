/*
 * Calls the room gateway's updateRoom for one room and name, retrying up to the configured count,
 * and returns the first successful response at once. Each failed response or thrown error replaces
 * both the kept response and the last ApiError, so after all attempts the caller gets the final
 * try's outcome. If autoHandError is set, that last error is also dispatched on the main thread
 * before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    barname: String
): ApiResponse<Int> {
    var finalResponse: ApiResponse<Int> = ApiResponse.Companion.empty()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // retryCount 2 gives three attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.updateRoomBarName(roomId, barname)
            finalResponse = response
            if (response.isSuccess) {
                return response
            }
            // The shown message comes from codeToMsg when the config asks for it, while
            // originalMessage always keeps the server's raw text.
            lastApiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the loop stops instead of reporting it and retrying it
            // like a network failure.
            if (e is CancellationException) throw e

            logError { e.stackTraceToString() }
            finalResponse = fromThrowable(e)
            lastApiError = finalResponse.apiError
        }

        // Wait before the next attempt only when backoff is enabled
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The delay index starts at 1 for the wait after the first attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched if no attempt recorded an error.
            lastApiError?.let { apiError ->
                dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The last error overwrites any apiError already on the returned response.
    return finalResponse.also { response ->
        response.apiError = lastApiError
    }
}
