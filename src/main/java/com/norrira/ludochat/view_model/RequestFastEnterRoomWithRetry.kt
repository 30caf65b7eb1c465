/*
 * Sends a fast-enter-room request through RoomGatewayProtoRepository, repeating it on failure as
 * FetchPolicy allows, and returns the first successful response unchanged. Each failed attempt,
 * whether an unsuccessful response or a thrown error, replaces the kept response and ApiError, so
 * only the last failure survives the loop. After every attempt fails, that error may be dispatched
 * on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun requestFastEnterRoomWithRetry(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    fastEnterRoomType: Int
): ApiResponse<RoomLoginModel> {
    var apiError: ApiError? = null
    var lastApiResponse = ApiResponse.empty<RoomLoginModel>()
    // A negative retry count still gives one attempt, and a count of 2 gives 3 attempts.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    var attemptIndex = 0
    while (attemptIndex < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getFastEnterRoomInfo(fastEnterRoomType)
            lastApiResponse = response
            if (response.isSuccess) return response
            val code = response.code
            val useCodeMsg = retryConfig.useBackoff
            apiError = ApiError(
                code,
                if (useCodeMsg) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply { originalMessage = response.message }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            runInDebug { throwable.printStackTrace() }
            lastApiResponse = fromThrowable(throwable)
            apiError = lastApiResponse.apiError
        }
        attemptIndex++
        // Wait before the next attempt only when delays between retries are enabled
        if (attemptIndex < maxAttempts && retryConfig.useBackoff) {
            // The first delay uses index 1 because the counter has already been incremented, and
            // no delay follows the final attempt.
            delay(retryDelayMillis(attemptIndex).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This is set even when nothing was dispatched, so callers always see the final error.
    lastApiResponse.apiError = apiError
    return lastApiResponse
}
