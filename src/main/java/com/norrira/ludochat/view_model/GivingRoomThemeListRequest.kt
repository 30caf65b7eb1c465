/*
 * Fetches the total theme list for one room through the gateway repository, retrying a failed or
 * thrown attempt up to the configured count with optional backoff. A success is returned at once;
 * otherwise the last response is returned carrying the last error, which is first handed to
 * ApiErrorDispatchBlock on the main dispatcher when automatic handling is on.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class GivingRoomThemeListRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomThemeTotalModel>> {
        var lastResponse: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so there is always at least one attempt; for
        // example, retryCount 2 gives 3.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attemptIndex ->
            try {
                val response = RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
                lastResponse = response
                if (response.isSuccess) {
                    return response
                }
                // Either translate the error code into a readable message or use the server's message
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastError = ApiError(response.code, message)
                    .apply { originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation must propagate rather than be recorded and retried as a network
                // failure.
                if (throwable is CancellationException) throw throwable
                logError { "giving room theme list failed: $throwable" }
                lastResponse = fromThrowable(throwable)
                lastError = lastResponse.apiError
            }

            // No wait follows the final attempt, and the delay helper receives the 1-based retry
            // number.
            if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchBlock(lastError, gatewayErrorIgnoreInternalHandle)()
            }
        }
        // Overwrites the response's own error so callers see the mapped message when mapping is
        // enabled.
        lastResponse.apiError = lastError
        return lastResponse
    }

}
