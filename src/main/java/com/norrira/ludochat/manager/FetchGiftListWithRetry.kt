/*
 * Fetches the full gift list from the room gateway, making up to retryCount extra attempts with an
 * optional delay between them. A success is returned at once, and each failure records an
 * ApiError. After the last failure, that error may be dispatched on the main thread and is
 * attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchGiftListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<GiftGroupModel<GiftConfigModel>>> {
    var lastApiError: ApiError? = null
    var response : ApiResponse<List<GiftGroupModel<GiftConfigModel>>> = ApiResponse.empty()
    // A negative retryCount counts as zero, so there is at least one attempt; retryCount 2 gives
    // three.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getAllGiftList()
            if (response.isSuccess()) {
                return response
            }
            val apiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
            apiError.originalMessage = response.message
            lastApiError = apiError
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            lastApiError = response.apiError
        }
        // Wait before the next attempt when more attempts remain
        if (attempt < config.retryCount.coerceAtLeast(0) && config.useBackoff) {
            // The delay is keyed to the next attempt's number, so a failed first attempt waits
            // retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(
                lastApiError,
                gatewayErrorIgnoreInternalHandle
            )
        }
    }
    // Callers see the last error even when autoHandError is false.
    response.apiError = lastApiError
    return response
}
