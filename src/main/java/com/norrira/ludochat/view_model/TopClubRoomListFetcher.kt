/*
 * Fetches one page of top club rooms from the gateway repository, retrying as the FetchPolicy
 * allows, and returns the first successful response unchanged. Non-success codes and thrown
 * exceptions both update lastError and finalResp, so after the loop these hold the last failure.
 * When autoHandError is set, that error is dispatched on the main dispatcher before it is attached
 * to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchTopClubRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastError: ApiError? = null
    var finalResp: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()

    // Retries until a successful response or the attempts are used up
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.getTopClubList(pageIndex)
            if (resp.isSuccess()) {
                return resp
            } else {
                // useLocalErrorMessage selects the code-mapped text, while the server's own
                // message is still kept in originalMessage.
                val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                lastError = ApiError(resp.code, msg).apply {
                    originalMessage = resp.message
                }
                finalResp = resp
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt and retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            val errorResp: ApiResponse<List<RoomInfoModel>> = fromThrowable(e)
            finalResp = errorResp
            lastError = errorResp.apiError
        }
        attempt += 1
        // No wait follows the final attempt; the delay comes from retryDelayMillis for the attempt
        // count just reached.
        if (attempt < maxAttempts && config.useBackoff) delay(retryDelayMillis(attempt).milliseconds)
    }

    val error = lastError
    // Main.immediate runs the dispatch without a redispatch when the caller is already on the main
    // thread.
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
    }
    // The last error is attached so callers can read it even when autoHandError is false.
    finalResp.apiError = error
    return finalResp
}
