/*
 * Fetches page 1 of the popular room list for a region and country, retrying on failure. A
 * successful response returns at once; otherwise the last response or converted exception comes
 * back with the last error attached, optionally after that error is passed to the shared handler.
 */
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the popular room list, retrying up to the configured count and optionally
 * reporting the last error on the main thread.
 */
suspend fun firstRequestBody(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    region: Int,
    countryId: Int
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount still gives one attempt; retryCount 2 gives three.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    for (i in 0 until attempts) {
        try {
            val response = RoomGatewayProtoRepository.popularRoomList(1, region, countryId)
            result = response
            if (response.isSuccess) return response
            // A non-success response becomes the pending error, using the code-mapped text when
            // useLocalErrorMessage is set and keeping the server text as originalMessage.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation must propagate instead of being turned into an error response.
            if (e is CancellationException) throw e

            runInRelease { e.printStackTrace() }
            result = fromThrowable(e)
            lastError = result.apiError
        }
        // Waits only between attempts, never after the last; with three attempts it waits
        // retryDelayMillis(1), then retryDelayMillis(2).
        if (i + 1 < attempts && config.useBackoff) delay(retryDelayMillis(i + 1).milliseconds)
    }

    if (autoHandError) {
        // Error reporting runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.also { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Reached only after every attempt failed, so the returned response carries the last recorded
    // error.
    result.apiError = lastError
    return result
}
