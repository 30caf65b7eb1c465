/*
 * Fetches the create-room reward from the gateway with bounded retries and returns the first
 * successful response. Each failed attempt, whether a non-success reply or a thrown exception,
 * replaces the kept response and error. After the loop, the last error can be passed to the
 * handler on the main dispatcher, and it is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetCreateRoomRewardReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Tries the request up to retryCount + 1 times; the last failure's error is attached to the returned response.
private suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    handler: DelegatingErrorListener?,
    autoHandError: Boolean
): ApiResponse<GetCreateRoomRewardReply> {
    var lastApiError: ApiError? = null
    var result: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()

    // With retryCount 2 the attempts are 0, 1 and 2, so three requests; a negative count is raised
    // to zero, so at least one request always runs.
    for (attempt in 0..config.retryCount.coerceAtLeast(0)) {
        try {
            val networkResult = RoomGatewayProtoRepository.getCreateRoomReward()
            if (networkResult.isSuccess) {
                return networkResult
            }

            val error = ApiError(
                networkResult.code,
                if (config.useLocalErrorMessage) {
                    networkResult.codeToMsg()
                } else {
                    networkResult.message
                }
            ).apply {
                originalMessage = networkResult.message
            }
            lastApiError = error
            result = networkResult
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine actually stops instead of being recorded
            // as a failed attempt.
            if (e is CancellationException) throw e

            logError { "syncPremiseGateway failed: $e" }

            val errorResponse: ApiResponse<GetCreateRoomRewardReply> = fromThrowable(e)
            result = errorResponse
            lastApiError = errorResponse.apiError
        }

        // No wait follows the final attempt; after attempt 0 the delay comes from
        // getRetryDelay(1).
        if (attempt < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Error handling runs on the main thread, without redispatch if already there.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
        }
    }

    result.apiError = lastApiError
    return result
}
