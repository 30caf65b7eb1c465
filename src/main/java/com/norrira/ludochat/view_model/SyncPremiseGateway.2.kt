/*
 * Fetches the room specials used for a shop through the gateway repository, retrying failed calls
 * according to a FetchPolicy. Each attempt either returns a successful response at once or records
 * an ApiError, from a non-success reply or from a thrown exception. Only the last attempt's error
 * survives the loop; it is optionally dispatched on the main thread and then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UsedINRoomSpecialByUserIdReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** [autoHandError] 时在主线程经 [ApiErrorDispatcher] 分发最后一次的错误。 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<UsedINRoomSpecialByUserIdReply> {

    var apiResponse: ApiResponse<UsedINRoomSpecialByUserIdReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to 0, so there is always at least one attempt; for example,
    // maxRetries = 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < maxAttempts) {
        try {
            apiResponse = RoomGatewayProtoRepository.usedINRoomSpecialByUserId(shopId)
            if (apiResponse.isSuccess()) {
                // A success returns here, so it skips error dispatch and setApiError.
                return apiResponse
            }

            val displayMessage = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }

            apiError = ApiError(apiResponse.code, displayMessage).apply {
                originalMessage = apiResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it ends the coroutine instead of counting as a failed
            // attempt to retry.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError(StackTracePrinter(throwable))
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }

        attempt++
        // Without delay enabled the next attempt starts right away
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    // apiError is overwritten on each attempt, so only the last failure is dispatched.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    apiResponse.apiError = apiError
    return apiResponse
}
