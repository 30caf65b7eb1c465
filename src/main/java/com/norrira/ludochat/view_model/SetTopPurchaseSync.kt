/*
 * Calls the room gateway's set-top request for one id, repeating it until a response reports
 * success or the attempts run out. Each failed attempt, whether an unsuccessful response or a
 * thrown error, overwrites the stored error, so only the last one survives. When enabled, that
 * error is dispatched on the main thread before the last response is returned with it attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SetTopPurchaseSync(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener,
    private val autoHandError: Boolean,
    private val setTopId: Int,
) {
    suspend fun run(): ApiResponse<Long> {
        var response: ApiResponse<Long> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt always runs; maxRetries 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.roomSetTopPurchase(setTopId)
                if (response.isSuccess) {
                    return response
                }
                apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                )
                apiError.originalMessage = response.message
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the calling coroutine stop instead of counting it
                // as a failed attempt.
                if (e is CancellationException) {
                    throw e
                }
                logError { e }
                response = fromThrowable(e)
                apiError = response.apiError
            }
            // Without shouldRetry the next attempt follows immediately, without a pause
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // Dispatch is skipped when the last failure left no error.
                apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
                }
            }
        }
        // Attaching the error lets callers read the final failure from the returned response.
        response.apiError = apiError
        return response
    }
}
