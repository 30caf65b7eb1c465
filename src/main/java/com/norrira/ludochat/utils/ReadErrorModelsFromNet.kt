/*
 * Fetches the error-model list from the room gateway, retrying failed calls up to the policy's
 * retry count with optional backoff. A successful response is returned at once. Each failure,
 * whether a non-success response or a thrown exception, replaces the kept result and the last
 * ApiError. After all attempts fail, that error can go to the central dispatcher on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ErrorModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun readErrorModelsFromNet(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
) : ApiResponse<List<ErrorModel>> {

    var emissionResult: ApiResponse<List<ErrorModel>> = ApiResponse.empty()
    var latestError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt always runs; retryCount 2
    // gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getWebErrorCode2()
            emissionResult = response
            if (response.isSuccess) {
                // No error to report
                return response
            } else {
                val code = response.code
                // The server's own message is kept in originalMessage, whichever text is shown.
                val msg = if (config.useLocalErrorMessage)
                    response.codeToMsg()
                else
                    response.message

                latestError = ApiError(code = code, message = msg).also {
                    it.originalMessage = response.message
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            val resultFromThrowable = fromThrowable<List<ErrorModel>>(throwable)
            emissionResult = resultFromThrowable
            latestError = resultFromThrowable.apiError
        }

        // Backoff before next retry if any
        if (attempt + 1 < totalAttempts) {
            // No delay follows the last attempt; the wait comes from retryDelayMillis with the
            // 1-based retry number.
            if (config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.milliseconds)
            }
        }
    }

    // All attempts failed: hand the last error to the central dispatcher on the main thread
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate){
            latestError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response is the one from the final attempt, carrying the final error.
    emissionResult.apiError = latestError
    return emissionResult
}
