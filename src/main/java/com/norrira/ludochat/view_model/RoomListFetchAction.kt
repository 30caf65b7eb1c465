/*
 * Fetches one page of the room list from the gateway, retrying failed or unsuccessful responses up
 * to the policy's retry count, with optional backoff between attempts. A successful response
 * returns at once; otherwise the last response returns carrying the last error, which may first go
 * to the global error dispatcher on the main thread.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var response = ApiResponse.empty<List<RoomInfoModel>>()
    var error: ApiError? = null
    // One initial attempt plus the configured number of retries
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val raw = RoomGatewayProtoRepository.getNewStarRoomList(pageIndex)
            response = raw
            if (raw.isSuccess) return raw
            // The error uses a locally mapped message when configured, while originalMessage keeps
            // the server's text.
            error = ApiError(raw.code, if (config.useLocalErrorMessage) raw.codeToMsg() else raw.message).apply { originalMessage = raw.message }
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation stops the retries instead of counting as a
            // failure.
            throw ce
        } catch (t: Throwable) {
            runInRelease { t.printStackTrace() }
            response = fromThrowable<List<RoomInfoModel>>(t)
            error = response.apiError
        }

        // No delay follows the final attempt; retryCount 2 gives attempts 0, 1 and 2, with delays
        // only after 0 and 1.
        if (attempt + 1 >= maxAttempts) break
        if (config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // Set here so a failed response that did not throw also carries the built error.
    response.apiError = error
    return response
}
