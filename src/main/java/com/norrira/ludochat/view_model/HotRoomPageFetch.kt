/*
 * Loads one page of popular rooms from the gateway, retrying on a non-success response or a thrown
 * error, and returns at once on the first success. Each failed attempt replaces the stored
 * response and ApiError, so only the last failure survives the loop. Once the attempts run out,
 * that error is optionally passed to the shared error handler on the main thread and then attached
 * to the returned response.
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

suspend fun fetchHotRoomPage(
    config: FetchPolicy,
    listener: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    region: Int,
    countryId: Int
): ApiResponse<List<RoomInfoModel>> {
    // Overwritten on every attempt, because at least one attempt always runs.
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var error: ApiError? = null
    // One initial attempt plus the configured number of retries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository.popularRoomList(
                pageIndex,
                region,
                countryId
            )

            // Success skips backoff, error dispatch and error attachment.
            if (response.isSuccess) return response

            error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply {
                // Keeps the server text even when a local message replaces it.
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Rethrown so cancelling the coroutine stops the loop instead of counting as a
            // retryable failure.
            if (t is CancellationException) throw t
            runInRelease {
                t.printStackTrace()
            }
            response = fromThrowable(t)
            error = response.apiError
        }

        // With retryCount 2 there are 3 attempts, with waits of retryDelayMillis(1) and
        // retryDelayMillis(2) between them and no wait after the last.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, listener)
            }
        }
    }

    response.apiError = error
    return response
}
