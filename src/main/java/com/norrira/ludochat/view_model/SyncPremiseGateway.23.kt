/*
 * Asks the room gateway to apply a setting with the given value and retries failed attempts
 * according to the retry config, returning the first successful response. Each attempt that fails,
 * by a non-success reply or a thrown error, replaces the recorded ApiError. When every attempt
 * fails, the last error can be passed to handleSpecialError on the main thread and is attached to
 * the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    handler: DelegatingErrorListener?,
    autoHandError: Boolean,
    settingValue: Int
): ApiResponse<Int> {
    var response = ApiResponse.empty<Int>()
    var apiError: ApiError? = null
    // 初始化 maxAttempt 为 总次数 + 1(初次调用)
    val maxAttempt = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempt) {
        try {
            // 网络请求调用
            response = RoomGatewayProtoRepository.roomGeneralSettings(2, settingValue)
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // 是否需要查表转化错误码
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(code, message).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the coroutine stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        attempt++
        // Without backoff the next attempt starts right away
        if (attempt < maxAttempt && config.useBackoff) {
            // attempt has already been incremented, so the first wait uses 1, and there is never a
            // wait after the final attempt.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleSpecialError(apiError, handler)
        }
    }
    response.apiError = apiError
    return response
}
