/*
 * Fetches a room's custom theme list from the gateway, making one more attempt than the configured
 * retry count and optionally pausing between attempts. The first successful response is returned
 * untouched. A failure, whether an error response or a thrown exception, becomes the recorded
 * error. After the final failure the error may be passed on the main thread to
 * SpecialErrorNotifier, then is attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Loads the custom theme list of a room through the gateway, retrying failed attempts as [config] allows.
 */
internal class SyncCustomThemeRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<List<CustomThemeModel>> {
        var aggregateError: ApiError? = null
        var response: ApiResponse<List<CustomThemeModel>> = ApiResponse.empty()
        // A negative retry count is treated as zero, so at least one attempt always runs; a count
        // of 2 gives 3 attempts.
        val maxAttempts = maxOf(config.retryCount, 0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId)

                // A successful response is returned as is, without error handling.
                if (response.isSuccess) {
                    return response
                }

                val displayMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                // Each failed attempt overwrites the error, so only the last attempt's error is
                // kept.
                aggregateError = ApiError(response.code, displayMessage).apply {
                    originalMessage = response.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being counted as a
                // failed attempt.
                if (t is CancellationException) {
                    throw t
                }
                logError { t.toString() }
                response = fromThrowable(t)
                aggregateError = response.apiError
            }

            val nextAttempt = attempt + 1
            // No pause follows the last attempt, so a single-attempt config never waits.
            if (nextAttempt < maxAttempts && config.useBackoff) {
                val delayMs = retryDelayMillis(nextAttempt)
                delay(delayMs.milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                SpecialErrorNotifier(
                    apiError = aggregateError,
                    specialHandler = gatewayErrorIgnoreInternalHandle,
                ).invoke()
            }
        }
        // Reached only after every attempt failed, since a success returns early.
        response.apiError = aggregateError
        return response
    }
}
