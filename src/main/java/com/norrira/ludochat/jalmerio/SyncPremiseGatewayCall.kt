/*
 * Fetches the room video gift list from the gateway repository, retrying on failure as the fetch
 * policy directs. Each attempt either returns a successful response at once or records an ApiError
 * built from the failed response or the thrown exception. When every attempt fails, the last error
 * can be reported on the main thread, and it is attached to the last response before that response
 * is returned.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 网关调用核心方法，支持重试机制
 */
suspend fun syncPremiseGatewayCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError:Boolean,
): ApiResponse<RoomVideoGiftModel> {
    var lastApiError: ApiError? = null
    var response = ApiResponse.empty<RoomVideoGiftModel>()
    // A negative retry count becomes zero, so at least one attempt always runs; a retryCount of 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getVideoGiftList()
            if (response.isSuccess) {
                // A success returns immediately, which skips the error reporting and the apiError
                // assignment below.
                return response
            }
            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable)   {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }

            val errorResponse = fromThrowable<RoomVideoGiftModel>(t)
            response = errorResponse
            lastApiError = errorResponse.apiError
        }

        // There is no wait after the final attempt; with 3 attempts, the waits use
        // retryDelayMillis(1) and then retryDelayMillis(2).
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError){
        withContext(Dispatchers.Main.immediate){
            reportDownloadGiftError(
                lastApiError,
                gatewayErrorIgnoreInternalHandle
            )
        }
    }
    response.apiError = lastApiError

    return response
}
