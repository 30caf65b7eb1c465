/*
 * Sends a batch member deletion request for one room and retries a failed or throwing call up to
 * the configured count. It returns the first successful response, or else the last response with
 * the last error attached. When autoHandError is set, that error is also dispatched on the main
 * thread first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal class BatchDeleteRoomMemberRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend fun execute(): ApiResponse<Boolean> {
        var apiError: ApiError? = null
        var currentResponse: ApiResponse<Boolean> = ApiResponse.empty()
        // Negative retry counts clamp to zero, so there is always at least one attempt; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0

        // Every attempt up to maxAttempts is made; shouldRetry only decides whether to wait in between.
        while (attempt < maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
                currentResponse = response

                if (response.isSuccess) {
                    return response
                }

                val errMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                apiError = ApiError(response.code, errMessage).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // recorded as a failed attempt and retried.
                if (e is CancellationException) {
                    throw e
                }
                logError { e.stackTraceToString() }
                currentResponse = fromThrowable(e)
                apiError = currentResponse.apiError
            }

            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        // This replaces any error already on the response with the one from the last attempt.
        currentResponse.apiError = apiError
        return currentResponse
    }
}
