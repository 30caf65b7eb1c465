/*
 * Sends a picture URL for an upload bean to the room gateway and retries failed attempts. A
 * success returns at once, while each failure or exception is kept as the latest ApiError and
 * response. After the final attempt, that error can be reported to the handler on the main thread,
 * and it is attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UploadPicUrlRetryBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val uploadBean: UploadUtils.UploadBean,
    private val url: String,
) {
    suspend fun invoke(): ApiResponse<String> {
        var lastApiError: ApiError? = null
        var lastResponse: ApiResponse<String> = ApiResponse.empty()
        // A negative maxRetries counts as zero, so at least one attempt always runs; maxRetries 2
        // gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
        repeat(maxAttempts) { attempt ->
            try {
                lastResponse =
                    RoomGatewayProtoRepository.picQiNiu(uploadBean.id.toLongOrZero(), uploadBean.type, url)

                if (lastResponse.isSuccess()) {
                    return lastResponse
                }
                // The message is mapped from the code only when the config asks, and the raw
                // message is still kept as originalMessage.
                val bizMsg = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                lastApiError = ApiError(lastResponse.code, bizMsg).apply {
                    originalMessage = lastResponse.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so that it stops the whole loop instead of being
                // treated as a failed attempt.
                if (t is CancellationException) throw t

                logError { t.stackTraceToString() }
                lastResponse = fromThrowable(t)
                lastApiError = lastResponse.apiError
            }

            // No wait follows the last attempt, and the first retry asks for the delay with index
            // 1.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay((retryDelayMillis(attempt + 1)).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Report the last error to the handler on the main thread
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let { error -> gatewayErrorIgnoreInternalHandle?.onApiError(error) }
            }
        }
        // The response carries the last recorded error, whether it came from a failed response or
        // an exception.
        lastResponse.apiError = lastApiError
        return lastResponse
    }

}
