/*
 * Fetches one page of rooms from the gateway and returns the first successful response, retrying
 * as the config allows. If every attempt fails, it returns the last response with the last error,
 * after optionally passing that error to the handler on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.retryDelayMillis

private suspend fun fetchTopClubRoomPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var response = ApiResponse.empty<List<RoomInfoModel>>()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt always runs; maxRetries 2 gives
    // 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { index ->
        try {
            response = RoomGatewayProtoRepository.getTopClubList(pageIndex)
            if (response.isSuccess) {
                return response
            }
            apiError =
                ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    originalMessage = response.message
                }
        } catch (e: Throwable) {
            // Cancellation is rethrown, not turned into an error response, so cancelling the
            // caller ends the loop at once.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        val attempt = index + 1
        // Pause before the next attempt only when the config asks for it; attempts go on either way.
        if (attempt < maxAttempts && config.useBackoff) {
            // The final attempt gets no pause, because there attempt equals maxAttempts.
            delay(retryDelayMillis(attempt))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            gatewayErrorIgnoreInternalHandle?.dispatchApiError(apiError, true)
        }
    }
    // The last attempt's error replaces any error the response already held.
    response.apiError = apiError
    return response
}
