/*
 * Fetches the GIF list from the room gateway repository and retries failed attempts as the given
 * FetchPolicy sets out. Each failed attempt, whether a non-success response or a thrown exception,
 * replaces the remembered error and response. A success returns at once. After the last failure,
 * the error can be dispatched on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * 按配置重试拉取表情配置；成功时直接返回，全部失败时可在主线程分发最后一次错误
 */
private suspend fun fetchEmojiConfigWithRetry(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    forceRefresh: Boolean
): ApiResponse<List<GifListJson>> {
    var apiError: ApiError? = null
    var resultFinal: ApiResponse<List<GifListJson>> = ApiResponse.empty()
    // A negative retry count is clamped to zero, so there is always one attempt; retryCount 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 1..totalAttempts) {
        try {
            resultFinal = RoomGatewayProtoRepository.fetchGifList(forceRefresh);
            if (resultFinal.isSuccess()) {
                return resultFinal
            } else {
                val code = resultFinal.code
                // useCodeMessage swaps in a message derived from the code, while originalMessage
                // keeps the server text.
                val msg = if (config.useLocalErrorMessage) resultFinal.codeToMsg() else resultFinal.message
                apiError = ApiError(
                    code = code,
                    message = msg
                ).apply { originalMessage = resultFinal.message }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            resultFinal = fromThrowable(e);
            apiError = resultFinal.apiError
        }

        // No delay follows the final attempt, and the wait length depends on the attempt number.
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // This is reached only after every attempt failed, since a success returned earlier.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }
    // The returned response always carries the last attempt's error.
    resultFinal.apiError = apiError;
    return resultFinal
}
