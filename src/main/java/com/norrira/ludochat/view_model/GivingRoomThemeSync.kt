/*
 * Fetches the giving-room theme list for a room, retrying failed attempts, and returns the first
 * successful response. Each failure, whether a non-success response or a thrown exception,
 * replaces the stored error. Once attempts run out, that last error is optionally dispatched on
 * the main thread, attached to the final response and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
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

internal suspend fun syncGivingRoomThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<List<RoomThemeTotalModel>> {
    var response: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount still yields one attempt; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
            if (response.isSuccess) {
                return response  // 成功：直接返回，不重试
            }
            val code = response.code
            // originalMessage keeps the server text even when a local message replaces it.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This overwrites any error already carried by the last response.
    response.apiError = apiError
    return response
}
