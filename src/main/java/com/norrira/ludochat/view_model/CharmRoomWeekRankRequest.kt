/*
 * Calls the charm room weekly-rank gateway up to one plus the configured retry count times, and
 * returns the first successful response at once. Each failure, whether an error response or a
 * thrown exception, becomes the latest response and error. Attempts can be spaced by delays. After
 * the last attempt the error can be dispatched on the main thread, and it is then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun requestCharmRoomWeekRank(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: RevDiamondWeeklistReq?,
): ApiResponse<RevDiamondWeeklistResp> {
    var latestResponse: ApiResponse<RevDiamondWeeklistResp> = ApiResponse.empty()
    var latestApiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; a count of 2
    // gives 3 attempts.
    val maxAttempts = 1 + config.retryCount.coerceAtLeast(0)

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getCharmRoomWeekRank(requestBody!!)
            if (response.isSuccess) {
                return response
            } else {
                // The message is the translated code only when translateCode is set, while
                // originalMessage always keeps the server text.
                latestApiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }.also {
                    latestResponse = response
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being recorded as a
            // failed attempt and retried.
            if (throwable is CancellationException) throw throwable
            runInContext {
                throwable.printStackTrace()
            }
            // Any other exception, including a null requestBody failing the non-null assertion,
            // becomes an error response so the loop can go on.
            latestResponse = fromThrowable(throwable)
            latestApiError = latestResponse.apiError
        }

        // Wait before the next attempt only when delays are enabled and attempts remain
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The wait is chosen by the number of the next attempt, so the first retry passes 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main dispatcher, without re-dispatching when already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(latestApiError, specialHandler)
        }
    }
    // The last error is attached to the response handed back.
    latestResponse.apiError = latestApiError
    return latestResponse
}
