/*
 * Calls the gateway's setTopBid with the stored id, price and times, and returns the first
 * successful response. Failed attempts, whether a non-success response or a thrown exception,
 * become an ApiError, with a backoff delay before the next attempt. After the last failed attempt,
 * that error is dispatched on the main thread when autoHandError is set, and it is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SetTopBidSyncCoroutine(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val setTopId: Int,
    private val price: Int,
    private val times: Long,
) {
    suspend operator fun invoke(): ApiResponse<Long> {
        var response: ApiResponse<Long> = ApiResponse.empty()
        var apiError: ApiError? = null
        val specialErrorHandler = gatewayErrorIgnoreInternalHandle
        // A negative retryCount is clamped to zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                response = RoomGatewayProtoRepository.setTopBid(setTopId, price, times)
                if (response.isSuccess) {
                    return response
                }
                // 请求失败，封装为 ApiError
                val code = response.code
                // retryOnCode picks the message mapped from the code, while originalMessage keeps
                // the server's text either way.
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code, message).apply {
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being turned into an
                // error response and retried.
                if (e is CancellationException) throw e
                logError { e.toString() }
                response = fromThrowable<Long>(e)
                apiError = response.apiError
            }

            // 未到最后一次且允许重试时，先延迟再进行下一次请求
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                // The delay index starts at 1 for the wait after the first attempt and grows with
                // each retry.
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        // 自动处理错误时，在主线程分发错误
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, specialErrorHandler)
                    Unit
                }
            }
        }
        // Only the error from the final attempt is attached; earlier ones are overwritten.
        response.apiError = apiError
        return response
    }
}
