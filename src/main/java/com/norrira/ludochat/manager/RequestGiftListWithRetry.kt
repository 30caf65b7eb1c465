/*
 * Wraps the gift-list fetch in a bounded retry loop that turns unsuccessful responses and thrown
 * exceptions alike into an ApiError. Each attempt overwrites the kept response and error, so only
 * the last attempt's outcome survives. After the loop the error may be dispatched on the main
 * dispatcher, then attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the gift list from the room gateway, retrying failed attempts as configured.
 * A successful response is returned as is; otherwise the last response carries the last error.
 */
private suspend fun requestGiftListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<GiftGroupModel<PChatGiftModel>>> {
    var finalResponse: ApiResponse<List<GiftGroupModel<PChatGiftModel>>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts are clamped to zero, so there is always at least one attempt; a count
    // of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getPrivateTagPropConfigList()
            finalResponse = response

            if (response.isSuccess) {
                return response
            }

            // Record the error instead of returning, so a later attempt can still succeed;
            // originalMessage keeps the raw text when the code is mapped.
            apiError =
                ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    originalMessage = response.message
                }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops at once rather than counting
            // as a failed attempt.
            if (ex is CancellationException) throw ex
            logError { ex.stackTraceToString() }
            val response = fromThrowable<List<GiftGroupModel<PChatGiftModel>>>(ex)
            finalResponse = response
            apiError = response.apiError
        }

        // No wait follows the final attempt; with 3 attempts the waits use retryDelayMillis(1) and
        // retryDelayMillis(2).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    return finalResponse.apply { this.apiError = apiError }
}
