/*
 * Fetches upgrade-room data for a room through the gateway repository, retrying failures up to the
 * configured limit with optional pauses between attempts. Each failed attempt, whether an error
 * response or a thrown exception, replaces the stored response and error, so only the last outcome
 * survives. Once retries run out, that error can be dispatched on the main thread, and it is
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayForUpgradeRoom(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<UpgradeRoomModel> {
    var apiResponse: ApiResponse<UpgradeRoomModel> = ApiResponse.empty()
    var apiError: ApiError? = null

    // One initial attempt plus the configured number of retries.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // For example, maxRetries of 2 gives three attempts, and a negative value still gives one.
    repeat(maxAttempts) { attempt ->
        try {
            val resp = RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
            apiResponse = resp
            // Returning here leaves the whole function, so a success never reaches error dispatch.
            if (resp.isSuccess) return resp

            val code = resp.code
            val codeMsg = resp.message
            val errorMsg = if (config.useLocalErrorMessage) resp.codeToMsg() else codeMsg
            apiError = ApiError(code, errorMsg).apply { originalMessage = codeMsg }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }
        // There is no pause after the final attempt because nothing follows it.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }

    apiResponse.apiError = apiError
    return apiResponse
}
