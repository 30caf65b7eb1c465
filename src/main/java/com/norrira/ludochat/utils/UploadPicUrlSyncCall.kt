/*
 * Submits an uploaded picture's URL to the room gateway and retries when a call fails or throws,
 * waiting a delay based on the attempt number between tries. Each attempt overwrites the last
 * response and error, so only the final failure is reported, optionally dispatched on the main
 * thread, and returned.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

class UploadPicUrlSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val uploadBean: UploadUtils.UploadBean,
    private val url: String
) {
    suspend operator fun invoke(): ApiResponse<String> {
        var lastResponse: ApiResponse<String> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // Negative retry counts become zero, so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.picQiNiu(
                    uploadBean.id.toLongOrZero(),
                    uploadBean.type,
                    url
                )
                lastResponse = response
                // A success returns at once, skipping error dispatch entirely.
                if (response.isSuccess) return response

                lastApiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being turned
                // into an error response and retried.
                if (e is CancellationException) throw e
                logError { e.printStackTrace() }
                // Thrown errors become an error response whose apiError stands in for the failure
                // of this attempt.
                lastResponse = fromThrowable(e)
                lastApiError = lastResponse.apiError
            }

            attempt++
            // Without the delay flag the next attempt starts right away
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            // Only the last error is dispatched, on the main thread; Main.immediate skips
            // redispatch when already there.
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The error is attached even when autoHandError is false, so callers can inspect it.
        lastResponse.apiError = lastApiError
        return lastResponse
    }
}
