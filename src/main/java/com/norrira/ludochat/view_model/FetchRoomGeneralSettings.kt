/*
 * Fetches a room's general settings, retrying according to the given fetch policy. Each attempt
 * either returns a successful response immediately or records an ApiError built from the failed
 * response or from the thrown exception. Once the attempts run out, the last error is optionally
 * passed to the global error dispatcher on the main thread. It is then attached to the last
 * response, which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GeneralSettingDataModel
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

suspend fun fetchRoomGeneralSettings(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<GeneralSettingDataModel> {
    // A negative retryCount is treated as zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastApiResponse: ApiResponse<GeneralSettingDataModel> = ApiResponse.empty()
    var resultError: ApiError? = null

    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomGeneralSettings(0, roomId)
            lastApiResponse = response
            if (response.isSuccess) {
                // A successful response is returned as is, without error handling.
                return response
            }
            // The message comes from the local code mapping or from the server, depending on the
            // policy, while the server text stays in originalMessage.
            val apiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message,)
            apiError.originalMessage = response.message
            resultError = apiError
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            val apiResponse = fromThrowable<GeneralSettingDataModel>(throwable)
            lastApiResponse = apiResponse
            resultError = apiResponse.apiError
        }
        attempt++
        if (attempt >= totalAttempts) {
            break
        }
        if (config.useBackoff) {
            // attempt is already incremented, so the first retry waits retryDelayMillis(1).
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            resultError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The recorded error replaces whatever error the last response carried.
    lastApiResponse.apiError = resultError
    return lastApiResponse
}
