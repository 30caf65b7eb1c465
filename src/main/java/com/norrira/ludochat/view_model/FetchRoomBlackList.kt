/*
 * Fetches one page of the room black list from the gateway, retrying up to retryCount plus one
 * times and returning the first successful response. On repeated failure it keeps the last
 * response and its ApiError. It can optionally dispatch that error on the main thread, then
 * attaches it to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

suspend fun fetchRoomBlackList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomBlackUser>> {
    var latestApiError: ApiError? = null
    var latestResponse = ApiResponse.empty<List<RoomBlackUser>>()
    // Negative retry counts clamp to zero, so at least one request is always made; for example,
    // retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomBlackList(pageIndex)
            latestResponse = response
            if (response.isSuccess) return response
            latestApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (error: Throwable) {
            // Rethrowing cancellation stops the loop when the coroutine is cancelled, instead of
            // counting it as a failed attempt.
            if (error is CancellationException) throw error
            logError { error }
            latestResponse = fromThrowable(error)
            latestApiError = latestResponse.apiError
        }
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            // The wait happens only between attempts, never after the last one; retryDelay
            // receives the number of attempts made so far, starting at 1.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main dispatcher, at once if already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchBlackListError(latestApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // A non-success gateway response gets the ApiError built in the loop.
    latestResponse.apiError = latestApiError
    return latestResponse
}
