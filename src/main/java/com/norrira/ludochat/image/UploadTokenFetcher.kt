/*
 * Requests an upload token from the room gateway, retrying up to a configured number of times and
 * keeping only the last attempt's response and error. A failed attempt yields an error either from
 * a non-success response or from a caught exception. After the loop, that error may be dispatched
 * on the main thread and is then attached to the returned response.
 */
package com.norrira.ludochat.image

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.UploadTokenReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

/**
 * Request an upload token for [imageType] from the room gateway, retrying as [config] allows.
 *
 * A successful response is returned as is. Otherwise the last error is attached to the
 * response and, when [autoHandError] is true, dispatched on the main thread.
 */
suspend fun fetchUploadToken(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    uploader: RoomQNImageUploader,
    imageType: Int
): ApiResponse<UploadTokenReply> {
    var response: ApiResponse<UploadTokenReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so there is always at least one attempt;
    // maxRetries = 2 gives three attempts.
    val maxAttempt = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempt) {
        try {
            response = RoomGatewayProtoRepository
                .getPicUpToken(AccountManager.selfUid, uploader.uploadType, imageType)
            // Success returns at once, so no error is dispatched or attached.
            if (response.isSuccess) return response
            // Preserve the original server message before we convert it.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, msg).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being turned
            // into an error response and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // No delay follows the final attempt, and the delay is keyed by the 1-based retry number:
        // the wait after attempt 0 uses retryDelayMillis(1).
        if (attempt + 1 < maxAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // Hand the last error to the dispatcher on the main thread.
    if (autoHandError) {
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Only the error from the final attempt is kept; earlier errors were overwritten.
    response.apiError = apiError
    return response
}
