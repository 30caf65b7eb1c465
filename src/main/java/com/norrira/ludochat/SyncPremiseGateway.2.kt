/*
 * Fetches the room list, retrying failures and returning the first successful response as is.
 * After all attempts fail, it can dispatch the last error on the main thread, then attaches that
 * error to the final response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: ApiErrorListener, autoHandError: Boolean): ApiResponse<List<RoomInfoModel>> {
    var apiError: ApiError? = null
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // Negatives clamp to zero, and the inclusive range gives maxRetries + 1 attempts: for example,
    // 2 gives attempts 0, 1 and 2.
    val retryCount = config.retryCount.coerceAtLeast(0)
    for (i in 0 .. retryCount) {
        try {
            response = RoomGatewayProtoRepository.fetchRooms()

            if (response.isSuccess) {
                return response
            }

            val code: Int = response.code
            // originalMessage keeps the server text when the code-mapped message replaces it.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(code, message).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrown so cancellation stops the coroutine rather than counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            } else {
                logError { e }
                response = fromThrowable(e)
                apiError = response.apiError
            }
        }

        // No wait follows the last attempt; after attempt 0 the delay is retryDelayMillis(1).
        if (i < retryCount && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Reached only when every attempt failed.
    response.apiError = apiError
    return response
}
