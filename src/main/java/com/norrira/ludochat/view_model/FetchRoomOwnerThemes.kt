/*
 * Loads a room's owner theme list from RoomGatewayProtoRepository and retries when a call fails or
 * throws. Unsuccessful responses and exceptions both become an ApiError, and only the last
 * attempt's error survives. After the loop, that error may be reported on the main thread, and it
 * is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRoomOwnerThemes(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    getShopTime: Long
): ApiResponse<RoomMyThemeModel> {
    // A negative retryCount still gives one attempt, and retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var response = ApiResponse.empty<RoomMyThemeModel>()
    var apiErr: ApiError? = null
    while (attempt < totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomOwnerThemeList(roomId, getShopTime)
            if (response.isSuccess) return response
            val code = response.code
            val message =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiErr = ApiError(code, message).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            apiErr = response.apiError
        }
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            // Skipped after the last attempt. Because attempt is already incremented, the first
            // wait uses retryDelayMillis(1).
            kotlinx.coroutines.delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { apiErr?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) } }
    }
    // Callers read the last attempt's error here, whether or not autoHandError reported it.
    response.apiError = apiErr
    return response
}
