/*
 * Runs the setRoomExtension request through the room gateway with bounded retries. It turns both
 * unsuccessful responses and thrown exceptions into an ApiError paired with a response. Each
 * attempt either returns at once on success or replaces the remembered error and response. Between
 * attempts it may wait for retryDelayMillis of the next attempt number. After the
 * loop, the last error may be dispatched on the main thread and is then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Calls setRoomExtension through the room gateway, retrying according to [config].
 *
 * @param config Retry policy: maxRetries, shouldDelay, shouldMapCode.
 * @param gatewayErrorIgnoreInternalHandle Handler passed along when the final error is dispatched.
 * @param autoHandError When true, dispatch the final error on the main thread after all attempts fail.
 * @return The [ApiResponse]; on failure [ApiResponse.apiError] carries the ApiError.
 */
internal class SetRoomExtensionGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val extensionType: Int,
    private val value: Int
) {
    /**
     * Execute the call with up to maxRetries + 1 attempts, returning the first successful response;
     * otherwise the last response is returned with the last ApiError attached.
     */
    suspend operator fun invoke(): ApiResponse<Boolean> {
        // Negative values are clamped so at least one attempt always runs; for example, -2 gives a
        // single attempt.
        val maxRetries = config.retryCount.coerceAtLeast(0)
        var lastError: ApiError? = null
        // Only a placeholder, since the loop always runs at least once and overwrites it.
        var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
        repeat(maxRetries + 1) { attempt ->
            try {
                val result = RoomGatewayProtoRepository.setRoomExtension(roomId, extensionType, value)
                if (result.isSuccess()) {
                    // Returns from invoke itself, so a success skips both error dispatch and
                    // apiError assignment.
                    return result
                }
                // The displayed message may be mapped from the code, while the raw server text is
                // kept in originalMessage.
                val errMsg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                lastError = ApiError(result.code, errMsg).apply { originalMessage = result.message }
                lastResponse = result
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it ends the call instead of being retried as a
                // network failure.
                if (throwable is CancellationException) throw throwable
                logError { throwable.toString() }
                val converted = fromThrowable<Boolean>(throwable)
                lastError = converted.apiError
                lastResponse = converted
            }
            // No wait follows the final attempt; with maxRetries 2, the waits are retryDelay(1)
            // and retryDelay(2).
            if (attempt < maxRetries && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // The immediate dispatcher runs inline when already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
