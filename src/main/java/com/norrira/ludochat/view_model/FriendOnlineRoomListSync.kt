/*
 * Fetches one page of the friend-online room list from the room gateway, retrying failures up to
 * the configured count with optional backoff between attempts. A successful response returns at
 * once. Otherwise the last failed response is returned carrying the last ApiError, which is first
 * dispatched on the main thread when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun friendOnlineRoomListSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<RoomListDetailModel> {
    // A maxRetries of 2 gives 3 attempts, and a negative value still allows one attempt.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempts = 0
    var lastResponse: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    while (attempts < totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getFriendOnlineRoomListV2(pageIndex)
            if (response.isSuccess) {
                return response
            }

            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }
            lastResponse = response
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }

            runOnMain { throwable.printStackTrace() }
            lastResponse = fromThrowable(throwable)
            apiError = lastResponse.apiError
        }

        attempts += 1
        // Without a configured backoff the next attempt starts immediately.
        if (attempts < totalAttempts && config.useBackoff) {
            // After the first failure, attempts is 1, so the delay grows with each completed
            // attempt.
            delay(retryDelayMillis(attempts).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    val policyError = apiError
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            policyError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The loop always runs at least once, so this is never the initial empty response.
    lastResponse.apiError = policyError
    return lastResponse
}
