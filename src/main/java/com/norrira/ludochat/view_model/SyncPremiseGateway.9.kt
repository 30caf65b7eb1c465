/*
 * Fetches one page of rooms from the gateway repository, retrying on failure and returning the
 * first successful response at once. Each failed attempt, whether an error response or a thrown
 * exception, overwrites the shared response and error. Only the last failure survives, is
 * optionally handled on the main thread, and is attached to the result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the room list, with retry and optional error handling.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts still give one attempt, so maxRetries -2 means 1 try and 2 means 3
    // tries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.fetchRoomPage(pageIndex)
            if (response.isSuccess) return response

            val resultCode = response.code
            val resultMsg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(resultCode, resultMsg).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError(ErrorLogAction(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Without a retry delay the next attempt starts immediately.
        val shouldRetry = attempt + 1 < attempts && config.useBackoff
        // The delay for attempt 0 uses index 1, so the first retry gets the first backoff step.
        if (shouldRetry) delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
