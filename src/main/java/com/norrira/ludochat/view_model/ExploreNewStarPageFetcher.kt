/*
 * Fetches one page of new-star rooms from the gateway repository and retries a failed request up
 * to the policy's retry count, pausing between tries only when backoff is on. A non-success
 * response or a thrown exception is turned into an ApiError. After the last attempt, that error is
 * optionally dispatched on the main thread and then attached to the last response, which is
 * returned. A success returns at once, with no dispatch.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ExploreNewStarPageFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {
    suspend fun fetch(): ApiResponse<List<RoomInfoModel>> {
        var lastResponse = ApiResponse.empty<List<RoomInfoModel>>()
        var errorToDispatch: ApiError? = null
        var attempt = 0

        // Total attempts are retryCount plus one, with a negative count treated as zero, so there
        // is always at least one call; for example, retryCount 2 gives three calls.
        while (attempt < config.retryCount.coerceAtLeast(0) + 1) {
            try {
                lastResponse = RoomGatewayProtoRepository.getNewStarRoomList(pageIndex)
                if (lastResponse.isSuccess) {
                    return lastResponse
                } else {
                    // The server code is kept either way, and the message comes from the local
                    // code mapping or from the server text, depending on the policy.
                    errorToDispatch = ApiError(
                        code = lastResponse.code,
                        message = if (config.useLocalErrorMessage) {
                            lastResponse.codeToMsg()
                        } else {
                            lastResponse.message
                        },
                    ).apply {
                        originalMessage = lastResponse.message
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine can stop instead of being retried as
                // an ordinary failure.
                if (throwable is CancellationException) throw throwable
                runInRelease(ThrowablePrinter(throwable))
                lastResponse = fromThrowable(throwable)
                errorToDispatch = lastResponse.apiError
            }

            attempt++
            // Failed attempts are retried either way; the pause between them only applies with backoff enabled.
            if (attempt < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchAction(errorToDispatch, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }
        // Overwrites the response's error with the one built in the last attempt, whether or not
        // it was dispatched.
        lastResponse.apiError = errorToDispatch
        return lastResponse
    }
}
