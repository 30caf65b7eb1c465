/*
 * Fetches the charm room day rank from the room gateway in a bounded retry loop, turning each
 * unsuccessful response or thrown exception into an ApiError. A success returns immediately;
 * otherwise the last response and error from the loop are kept, the error is optionally
 * dispatched, and then it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the charm room day rank, retrying up to the configured count and
// optionally handing the last error to the global dispatcher on the main thread.
internal suspend fun syncCharmRoomDayRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: RevDiamondDaylistReq
): ApiResponse<RevDiamondDaylistResp> {
    var response: ApiResponse<RevDiamondDaylistResp> = ApiResponse.empty()
    var apiError: ApiError? = null
    var attempt = 0
    // A negative retryCount still gives one attempt; retryCount 2 gives three attempts in total.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < maxAttempts) {
        try {
            val apiResponse = RoomGatewayProtoRepository.getCharmRoomDayRank(requestBody)
            response = apiResponse
            if (apiResponse.isSuccess) {
                return apiResponse
            }
            // The error message is either the locally mapped code text or the server's text, and
            // the server's text is always kept as originalMessage.
            apiError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message,
            ).also { error ->
                error.originalMessage = apiResponse.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt and retried.
            if (t is CancellationException) {
                throw t
            }
            runInRelease {
                t.printStackTrace()
            }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt))
        }
    }
    if (autoHandError) {
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
