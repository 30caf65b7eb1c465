/*
 * Runs one gateway request for a room with retries and returns the first successful response. A
 * failed response becomes an ApiError, with its message chosen by the policy; a thrown exception
 * other than cancellation is turned into a result through fromThrowable. When the policy asks for
 * backoff, it waits between attempts. After the last failure it can dispatch the final error on
 * the main dispatcher, and it attaches that error to the returned result.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RoomInfoModel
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
 * 按计划执行一轮请求，根据结果决定“重试 / 错误处理 / 返回最终结果”。
 */
internal class ChanceFlowSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: RoomInfoModel?,
    private val url: String,
) {
    suspend fun run(): ApiResponse<String> {
        var finalResult: ApiResponse<String> = ApiResponse.empty()
        var finalError: ApiError? = null

        // A negative retryCount clamps to 0, so there is always at least one attempt; retryCount 2
        // gives 3 attempts with indices 0 to 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attemptIndex ->
            try {
                // 如果barid为空，默认传0
                var barid = 0L
                if (null != model) {
                    // A null barid falls back to 0, the same as a null model.
                    barid = model.barid?.toLongOrZero() ?: 0L
                }
                val response = RoomGatewayProtoRepository.picQiNiu(barid, 5, url)
                finalResult = response
                if (response.isSuccess) {
                    // This return leaves run from inside the inline repeat, skipping later
                    // attempts and error dispatch.
                    return response
                }

                val policyError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    // Keeps the server message even when a local message replaces message.
                    originalMessage = response.message
                }
                finalError = policyError
            } catch (throwable: Throwable) {
                // Rethrown so that coroutine cancellation is not treated as a failure to retry.
                if (throwable is CancellationException) throw throwable
                runInRelease((StackTracePrinter(throwable)))
                finalResult = fromThrowable<String>(throwable)
                finalError = finalResult.apiError
            }

            // There is no wait after the last attempt; with 3 attempts the delays are
            // retryDelayMillis(1) and retryDelayMillis(2).
            if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(finalError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // Only the last attempt's error is kept and set on the returned result.
        finalResult.apiError = finalError
        return finalResult
    }
}
