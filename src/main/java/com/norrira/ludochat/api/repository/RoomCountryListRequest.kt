/*
 * Fetches the room gateway country list for a given version, retrying as the fetch policy allows.
 * A successful response is returned at once. Otherwise the last error is optionally dispatched on
 * the main thread, then attached to the final response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.CountryReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 国家列表请求：按 [FetchPolicy] 重试，成功时直接返回结果。
 */
private class RoomCountryListRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val version: Long,
) {

    suspend operator fun invoke(): ApiResponse<CountryReply> {
        var apiResponse = ApiResponse.empty<CountryReply>()
        var apiError: ApiError? = null
        // Negative retry counts are clamped to zero, so there is always at least one attempt; for
        // example, retryCount 2 gives 3 attempts.
        val maxAttempts = (config.retryCount).coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                apiResponse = RoomGatewayProtoRepository.getCountryList(version)
                if (apiResponse.isSuccess) {
                    return apiResponse
                }
                // The message comes from the local code mapping or the server text, depending on
                // the policy; the server text is kept in originalMessage either way.
                apiError = ApiError(
                    apiResponse.code,
                    if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
                )
                apiError.originalMessage = apiResponse.message
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being retried.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease {
                    // Proto 国家列表请求异常
                    e.printStackTrace()
                }
                apiResponse = fromThrowable(e)
                apiError = apiResponse.apiError
            }
            // There is no delay after the final attempt: with 3 attempts, delays follow only
            // attempts 0 and 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        // This is reached only after every attempt has failed, so success never triggers error
        // handling.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // 主线程执行自动错误处理
                dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // Attaches the error from the last attempt to the response that is returned.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
