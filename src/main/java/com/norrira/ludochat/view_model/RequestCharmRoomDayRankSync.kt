/*
 * Fetches the charm room day rank through the room gateway with retries, returning on the first
 * successful response. Each failed attempt, whether it returns an unsuccessful code or throws,
 * overwrites the kept response and error, so only the last failure is dispatched and attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun requestCharmRoomDayRankSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: RevDiamondDaylistReq?,
): ApiResponse<RevDiamondDaylistResp> {
    var response = ApiResponse.empty<RevDiamondDaylistResp>()
    var apiError: ApiError? = null
    // A negative count becomes 0, giving one attempt; retryTimes 2 gives three attempts.
    val retryTimes = config.retryCount.coerceAtLeast(0)

    repeat(retryTimes + 1) { attempt ->
        try {
            // A null requestBody throws here and is caught below as a failed attempt.
            response = RoomGatewayProtoRepository.getCharmRoomDayRank(requestBody!!)
            apiError = if (response.isSuccess) {
                // Returns from the whole function because repeat is inline, so success skips error
                // dispatch.
                return response
            } else {
                ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    originalMessage = response.message
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // Without a delay the next attempt starts right away
        if (attempt + 1 < retryTimes + 1 && config.useBackoff) {
            // No wait follows the final attempt; after attempt 0 the wait is retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // The error handler runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
