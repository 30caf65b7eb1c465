/*
 * Fetches one page of bar-home explore rooms for a country from the room gateway repository,
 * retrying up to the configured count with an optional delay between tries. Each failed try,
 * whether an unsuccessful response or a thrown error, replaces the remembered error. After the
 * last failure, that error is optionally dispatched on the main thread and then attached to the
 * returned response.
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// A successful response is returned as soon as it arrives; otherwise the last error is attached to the final response.
suspend fun fetchBarHomeExploreWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    countryId: Int,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    val repository = RoomGatewayProtoRepository
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative maxRetries counts as zero, so there is always at least one try; maxRetries 2 gives
    // 3 tries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (index in 0 until attempts) {
        try {
            response = repository.getBarHomeExploreByCountry(countryId, pageIndex)
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so that cancelling the caller ends the loop instead of counting as a failed
            // try.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }
        // No delay follows the last try; with 3 tries, delays use retry numbers 1 and 2.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Replaces any apiError on the final response with the remembered one.
    response.apiError = lastError
    return response
}
