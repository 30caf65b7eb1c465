/*
 * Fetches the gift group list from the room gateway, retrying up to the configured count and
 * returning at once on the first successful response. Each failure, returned or thrown, replaces
 * the recorded error, so only the last one survives; after all attempts it is optionally
 * dispatched on the main thread and attached to the final response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayAllGiftList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<GiftGroupModel<GiftConfigModel>>> {
    var apiError: ApiError? = null
    var result: ApiResponse<List<GiftGroupModel<GiftConfigModel>>> = ApiResponse.empty()
    
    // Negative retry counts clamp to zero, so maxRetries 2 gives three attempts and -1 gives one.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            result = RoomGatewayProtoRepository.getAllGiftList()

            if (result.isSuccess) {
                return result
            } else {
                val errorMessage = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }

                val error = ApiError(
                    code = result.code,
                    message = errorMessage
                )
                // Keeps the server's raw message even when the shown message comes from the code.
                error.originalMessage = result.message
                apiError = error
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            result = fromThrowable(e)
            apiError = result.apiError
        }

        val nextAttempt = attempt + 1
        // No wait follows the last attempt; the delay is keyed by the upcoming attempt number,
        // starting at 1.
        if (nextAttempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    result.apiError = apiError
    return result
}
