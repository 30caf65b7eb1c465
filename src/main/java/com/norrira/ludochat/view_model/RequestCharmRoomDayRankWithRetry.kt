/*
 * Fetches the charm room daily rank through the gateway repository, calling it up to
 * retryCount()+1 times and returning the first successful response. Each failed response or thrown
 * error replaces the kept result and ApiError, so only the last attempt's outcome survives. After
 * the loop, the error may be dispatched on the main thread, and the last result is returned with
 * it attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun requestCharmRoomDayRankWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    requestBody: RevDiamondDaylistReq
): ApiResponse<RevDiamondDaylistResp> {
    var result: ApiResponse<RevDiamondDaylistResp> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative counts still give one attempt: retryCount -2 becomes 0, so maxAttempts is 1;
    // retryCount 2 gives 3.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0..<maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getCharmRoomDayRank(requestBody)
            result = response
            if (response.isSuccess) {
                return response
            }
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation must propagate rather than become an error result that the loop would
            // retry.
            if (e is CancellationException) throw e
            logError { "getCharmRoomDayRank failed: $e" }
            result = fromThrowable(e)
            apiError = result.apiError
        }
        val isLastAttempt = attempt + 1 >= maxAttempts
        // Without backoff the next attempt follows immediately
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.dispatch(specialHandler)
        }
    }
    result.apiError = apiError
    return result
}
