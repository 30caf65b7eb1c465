/*
 * Fetches one page of joined rooms from the room gateway and retries failed attempts as the config
 * allows. Each attempt either returns a successful response at once or records an ApiError, taken
 * from the failed response or from a caught exception. After the last attempt, the error can be
 * dispatched on the main thread, and the final response carries it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun fetchJoinedRoomPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var latestResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; for example, 2
    // retries gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            latestResponse = RoomGatewayProtoRepository.getJoinedRoomListInfo(pageIndex)
            if (latestResponse.isSuccess()) {
                return latestResponse
            }

            apiError = ApiError(
                code = latestResponse.code,
                message = if (config.useLocalErrorMessage) {
                    latestResponse.codeToMsg()
                } else {
                    latestResponse.message
                },
            ).apply {
                originalMessage = latestResponse.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported and
            // retried like a network failure.
            if (error is CancellationException) {
                throw error
            }

            logError { error }
            latestResponse = fromThrowable(error)
            apiError = latestResponse.apiError
        }

        // Without delayed retries the next attempt starts right away.
        val nextAttempt = attemptIndex + 1
        if (nextAttempt >= totalAttempts || !config.useBackoff) {
            // This only ends the current iteration of repeat; after the final attempt it skips the
            // needless wait.
            return@repeat
        }

        // The wait is computed from the number of the attempt about to run, so the first retry
        // passes 1.
        delay(retryDelayMillis(nextAttempt).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no attempt recorded an error.
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // This replaces any apiError on the last response with the last recorded error, so failed
    // server responses carry one too.
    latestResponse.apiError = apiError
    return latestResponse
}
