/*
 * Calls setRoomIndifferent for one room and retries up to the configured count, with optional
 * waits between tries. Each failure, whether returned or thrown, replaces the kept response and
 * error, so only the last one is reported. When autoHandError is set, that error is dispatched on
 * the main thread before run returns.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomIndifferentSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {

    suspend fun run(): ApiResponse<Boolean> {
        val specialHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        var response: ApiResponse<Boolean> = ApiResponse.empty()
        var retryApiError: ApiError? = null
        // A negative retry count is treated as zero, so there is always at least one attempt; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
        repeat(maxAttempts) { attempt ->
            try {
                val result = RoomGatewayProtoRepository.setRoomIndifferent(roomId)
                response = result // 更新response
                if (result.isSuccess) {
                    // Returning from run inside the inline repeat ends all retries and skips error
                    // dispatch.
                    return result
                }
                retryApiError = ApiError(
                    result.code,
                    if (!config.useLocalErrorMessage) result.message else result.codeToMsg(),
                ).apply { originalMessage = result.message }
            } catch (error: Throwable) {
                // Cancellation is rethrown so it stops the loop instead of being logged and
                // retried.
                if (error is CancellationException) {
                    throw error
                }
                logError(RoomIndifferentErrorLog(error))
                response = fromThrowable<Boolean>(error)
                retryApiError = response.apiError
            }
            // No wait follows the final attempt, and the first wait uses index 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            val apiError = retryApiError
            withContext(Dispatchers.Main.immediate) {
                if (apiError != null) ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
            }
        }
        // The last attempt's error is attached to the last response, replacing the response's own
        // apiError.
        response.apiError = retryApiError
        return response
    }
}
