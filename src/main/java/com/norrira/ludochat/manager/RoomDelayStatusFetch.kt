/*
 * Fetches the delay-status message for the current room, retrying per the fetch policy and
 * optionally waiting between attempts. A successful response returns at once. Otherwise each
 * attempt records an error, built from the response code or from a thrown exception. Once the
 * attempts run out, the last error may be handed to the shared dispatcher on the main thread, and
 * it is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomDelayStatusMsgDetailModel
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

internal class RoomDelayStatusFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val room: DoSomeThingWhenEnterRoom,
) {
    suspend operator fun invoke(): ApiResponse<RoomDelayStatusMsgDetailModel> {
        var response: ApiResponse<RoomDelayStatusMsgDetailModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt always runs; a retryCount
        // of 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(totalAttempts) { index ->
            try {
                response =
                    RoomGatewayProtoRepository.getRoomStatusMsgWithDelayTenSeconds(room.ludoRoom.roomId)
                if (response.isSuccess) {
                    return@invoke response
                }

                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    },
                ).apply { originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Rethrowing lets coroutine cancellation end the loop instead of being counted as
                // a failed attempt.
                if (throwable is CancellationException) {
                    throw throwable
                }
                runInRelease(ThrowablePrinter(throwable))
                response = fromThrowable(throwable)
                lastError = response.apiError
            }

            // No wait follows the final attempt, and the delay step starts at 1, so with 3
            // attempts the waits use steps 1 and 2.
            if (index + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        return response.also { it.apiError = lastError }
    }
}
