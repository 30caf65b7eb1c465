/*
 * Sets a room keyword through the gateway, retrying failed or throwing calls up to the configured
 * count. Each failure replaces the remembered response and error, so only the last attempt's
 * outcome survives. A success returns at once. Once every attempt has failed, the last error is
 * optionally handed to the handler on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiErrorDispatcher

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomKeyWordReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayDefault(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    model: RoomKeyWordBlackViewModel,
    keyWord: String
): ApiResponse<SetRoomKeyWordReply> {
    val gateway = RoomGatewayProtoRepository
    var lastApiResponse: ApiResponse<SetRoomKeyWordReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // The first try plus the retries: retryCount 2 gives 3 attempts, while a negative count still
    // gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val response = gateway.setRoomKeyWord(model.getRoomId(), keyWord)
            if (!response.isSuccess) {
                lastApiResponse = response
                val apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }
                lastError = apiError
            } else {
                return response
            }
        } catch (error: Throwable) {
            // Rethrown so that cancelling the coroutine stops the loop instead of being retried.
            if (error is CancellationException) {
                throw error
            }
            logError { "syncPremiseGateway error: $error" }
            val apiError = fromThrowable<SetRoomKeyWordReply>(error)
            lastError = apiError.apiError
            lastApiResponse = apiError
        }
        attempt++
        // Wait before the next attempt only when the config asks for it
        if (attempt < maxAttempts && config.useBackoff) {
            // The delay is computed from the already incremented attempt, so the first wait uses
            // 1.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Since at least one attempt always runs and each failure sets lastApiResponse, the empty
    // placeholder is never returned.
    return lastApiResponse.apply { apiError = lastError }
}
