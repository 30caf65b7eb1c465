/*
 * Fetches the web error code list from the gateway repository, retrying up to retryCount extra
 * times with optional backoff between attempts. A successful response returns at once. A failed
 * response or a non-cancellation exception is recorded as the last ApiError. After all attempts
 * fail, that error is optionally dispatched on the main thread and attached to the response that
 * is returned.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ErrorModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * autoHandError: true 自动处理
 * autoHandError: false 自己解析处理
 */
class ErrorCodeReadFromNetLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<List<ErrorModel>> {
        var lastError: ApiError? = null
        var response: ApiResponse<List<ErrorModel>> = ApiResponse.empty()
        // A negative retryCount is clamped to zero, so there is always at least one attempt; for
        // example, retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getWebErrorCode2()
                if (response.isSuccess) {
                    return response
                } else {
                    // useLocalErrorMessage picks the text derived from the code over the server
                    // message, and the server message is still kept in originalMessage.
                    lastError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
                    lastError.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops here instead of
                // being retried as a failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                runInRelease { throwable.printStackTrace() }
                response = fromThrowable(throwable)
                lastError = response.apiError
            }
            // There is no wait after the final attempt; the first failure waits
            // retryDelayMillis(1).
            if (attempt + 1 < maxAttempts && config.useBackoff) delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
        if (autoHandError) {
            //如果需要处理错误
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The response and error both come from the final attempt only.
        response.apiError = lastError
        return response
    }

}
