/*
 * Sends a room burying-point report through the gateway repository and retries failed attempts up
 * to the policy's retry count. An attempt that succeeds returns its response at once. A failed
 * attempt is recorded as an ApiError, built either from the response code and message or from a
 * caught throwable. Once every attempt has failed, the last error can go to the shared error
 * dispatcher, and it is then attached to the last response, which is returned.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomBuryingPointRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val topicType: Int,
    private val message: String,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<Int> = ApiResponse.empty()
        // A negative retryCount still gives one attempt, and a retryCount of 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attemptIndex ->
            try {
                val response = RoomGatewayProtoRepository
                    .roomBuryingPoint(
                        topicType,
                        message
                    )
                lastResponse = response
                if (response.isSuccess) {
                    // This return leaves both the repeat loop and the function, so a success never
                    // reaches error dispatch.
                    return response
                }
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it stops the coroutine instead of becoming a failed
                // response that gets retried.
                if (throwable is CancellationException) {
                    throw throwable
                }
                runInRelease {
                    throwable.printStackTrace()
                }
                lastResponse = fromThrowable(throwable)
                lastError = lastResponse.apiError
            }

            // The backoff runs only between attempts and never after the last one; with 3 attempts
            // it runs after indexes 0 and 1, passing 1 and then 2.
            if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // This replaces any apiError the last response already had with the error recorded for the
        // final attempt.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
