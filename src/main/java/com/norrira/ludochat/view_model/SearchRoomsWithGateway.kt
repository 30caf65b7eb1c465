/*
 * Calls the room search repeatedly until a response reports success or the attempts run out,
 * optionally pausing between attempts. Each failed response or thrown exception replaces the
 * remembered response and error, so only the final failure survives. After the loop, the caller
 * receives the last response with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

// Searches rooms with retries; the last error is handed to the dispatcher on the main thread when autoHandError is set.
internal suspend fun searchRoomsWithGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    searchValueUnicode: String,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastApiResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastDispatchedError: ApiError? = null

    // A negative retry count is clamped to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.searchRooms(searchValueUnicode, pageIndex)

            lastApiResponse = resp
            if (resp.isSuccess) {
                // A success returns at once, skipping error dispatch and error attachment.
                return resp
            }

            // The shown message is the locally mapped text or the server text, per config;
            // originalMessage keeps the server text either way.
            val finalApiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply {
                originalMessage = resp.message
            }
            lastDispatchedError = finalApiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being recorded as
            // a failed attempt.
            if (e is CancellationException) throw e

            runInRelease { e.printStackTrace() }
            fromThrowable<List<RoomInfoModel>>(e).also { apiResponse ->
                lastApiResponse = apiResponse
                lastDispatchedError = apiResponse.apiError
            }
        }

        // No pause follows the final attempt, and the delay index starts at 1 for the first retry.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        val errorToDispatch = lastDispatchedError
        withContext(Dispatchers.Main.immediate) {
            if (errorToDispatch != null) {
                ApiErrorDispatcher.Instance.handler.handle(errorToDispatch, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The response keeps the error from its own attempt.
    lastApiResponse.apiError = lastDispatchedError
    return lastApiResponse
}
