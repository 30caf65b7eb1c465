/*
 * Runs a gateway room-member call in a bounded retry loop. It returns the first successful
 * response. If every attempt fails, it returns the last failure with its ApiError attached, and by
 * default hands that error to the shared dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class MoreActionModelHolder {


    /**
     * 带重试的 Gateway 请求；失败时可按 [autoHandError] 统一分发错误。
     * @param autoHandError 默认 true，**失败**时在主线程统一处理错误
     */
    private suspend fun syncPremiseGateway(
        config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
        autoHandError: Boolean = true,
    ): ApiResponse<Boolean> {
        var result: ApiResponse<Boolean> = ApiResponse.empty()
        var finalError: ApiError? = null

        // Negative retry counts are clamped to zero, so at least one attempt always runs; for
        // example, maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
                if (result.isSuccess) {
                    return result
                }
                // The config decides whether the message is translated from the code;
                // originalMessage keeps the raw response text either way.
                finalError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).also { it.originalMessage = result.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being retried as a
                // network error.
                if (throwable is CancellationException) throw throwable
                runInDebug { throwable.printStackTrace() } // 检查错误具体值
                result = fromThrowable(throwable)
                finalError = result.apiError
            }

            attempt += 1
            // No delay follows the final attempt; the wait is computed from the count of attempts
            // made so far, starting at 1.
            if (attempt < maxAttempts && config.useBackoff) {
                delay(
                    retryDelayMillis(attempt).milliseconds
                )
            }
        }
        if (autoHandError) {
            // Main.immediate skips a re-dispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler = gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // This is reached only after all attempts fail, so the returned response carries the last
        // attempt's error.
        result.apiError = finalError
        return result
    }


}
