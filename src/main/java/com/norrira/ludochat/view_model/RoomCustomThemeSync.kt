/*
 * Asks the room gateway for a room's custom themes and returns at once on the first successful
 * response. Each failed attempt, whether a non-success response or a thrown exception, overwrites
 * the stored error. Optional backoff pauses between attempts. When every attempt fails, the last
 * error can be dispatched on the main thread before it is attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * Loads the custom themes of a room, retrying failed calls as [config] allows.
 * The last error is attached to the returned response.
 */
internal suspend fun syncRoomCustomThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<out List<CustomThemeModel>> {
    var response: ApiResponse<out List<CustomThemeModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One first attempt plus the configured number of retries.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attemptCount) {
        try {
            response = RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId)
            if (response.isSuccess) {
                return response
            }
            // The message comes from the response code or from the server text, as the config
            // chooses. The server text is always kept in originalMessage.
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { error ->
                error.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that the coroutine stops, rather than being treated as a
            // network failure and retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.message.orEmpty() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // There is no pause after the last attempt. For example, maxRetries 2 gives three attempts
        // and at most two delays, using retryDelayMillis(1) and retryDelayMillis(2).
        if (attempt + 1 < attemptCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread, and it runs immediately if the caller is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
