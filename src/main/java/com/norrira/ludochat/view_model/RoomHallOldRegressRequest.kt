/*
 * Fetches the old-regress dialog content for a session from the gateway, retrying as configured
 * with a delay between attempts. A non-success response or a thrown exception becomes an ApiError.
 * If no attempt succeeds, that error is optionally dispatched on the main thread and attached to
 * the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomHallOldRegressRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val sessionId: String,
) {
    suspend operator fun invoke(): ApiResponse<RoomHallRedPointDialogModel> {
        var response = ApiResponse.empty<RoomHallRedPointDialogModel>()
        var error: ApiError? = null
        // A retry count of 2 gives 3 attempts; a negative count is clamped to 0, so one attempt
        // always runs.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attemptIndex ->
            try {
                response = RoomGatewayProtoRepository.hallRoomRedPointDialogByUser(sessionId)
                if (response.isSuccess) {
                    // Success returns immediately, skipping the error dispatch.
                    return response
                }
                error = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it is neither reported nor turned into a retryable
                // error.
                if (throwable is CancellationException) throw throwable
                logError(StackTracePrinter(throwable))
                response = fromThrowable<RoomHallRedPointDialogModel>(throwable)
                error = response.apiError
            }

            // Without the flag the next attempt starts immediately, with no delay.
            val attempt = attemptIndex + 1
            // return@repeat ends only this iteration, so the final attempt exits without waiting.
            if (attempt >= maxAttempts || !config.useBackoff) {
                return@repeat
            }
            delay(retryDelayMillis(attempt).milliseconds)
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                RoomHallOldRegressErrorDispatch(error, gatewayErrorHandler).invoke()
            }
        }
        // Only the last attempt's error survives, since each failure overwrites it.
        response.apiError = error
        return response
    }
}
