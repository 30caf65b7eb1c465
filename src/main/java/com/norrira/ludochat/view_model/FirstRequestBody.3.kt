package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the first page, retrying per config; the last error is attached to the
// returned response and, if enabled, dispatched on the main thread.
internal suspend fun firstRequestBody(
    config: FetchPolicy = FetchPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener(),
    autoHandError: Boolean = true,
    region: Int,
    countryId: Int,
): ApiResponse<List<RoomInfoModel>> {
    var lastError = ApiResponse.empty<List<RoomInfoModel>>()
    var apiError: ApiError? = null
    // A negative retryCount still allows one attempt; for example, retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.popularRoomList(1, region, countryId)
            if (result.isSuccess) {
                return result
            }

            val code = result.code
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            // originalMessage keeps the server text even when a local message replaces it.
            apiError = ApiError(code, message).apply { originalMessage = result.message }
            lastError = result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it is neither retried nor reported as an API error.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            lastError = fromThrowable(throwable)
            apiError = lastError.apiError
        }

        // There is no delay after the final attempt. Backoff indices start at 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        // immediate runs inline when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Reached only after every attempt failed. Success returns earlier, without an apiError.
    return lastError.apply { this.apiError = apiError }
}
