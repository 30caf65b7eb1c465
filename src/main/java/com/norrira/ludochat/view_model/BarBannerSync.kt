/*
 * Fetches banners through the room gateway repository, retrying failed attempts with an optional
 * backoff between them. Each failed attempt, whether an unsuccessful response or a thrown
 * exception, overwrites the kept response and error, so only the last failure is reported. After
 * the loop, the error optionally goes to the handler on the main thread, then is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 统一预处理网关调用：带重试与错误分发
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    handError: Boolean
): ApiResponse<List<BannerInfoModel>> {
    var finalResponse: ApiResponse<List<BannerInfoModel>> = ApiResponse.empty()
    var finalApiError: ApiError? = null
    // A negative or zero maxRetryCount gives one attempt; 3 gives four attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attemptIndex = 0

    while (attemptIndex < attempts) {
        try {
            val response = RoomGatewayProtoRepository.getBarBanner()
            finalResponse = response

            if (response.isSuccess) {
                return response
            }

            val resolvedMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            finalApiError = ApiError(
                response.code,
                resolvedMessage
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // network failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { "syncPremiseGateway failed: ${throwable.message}" }
            finalResponse = fromThrowable(throwable)
            finalApiError = finalResponse.apiError
        }

        attemptIndex++
        if (attemptIndex >= attempts || !config.useBackoff) continue

        // The wait is skipped after the last attempt, so three failing attempts wait only twice,
        // with backoffDelay(1) and backoffDelay(2).
        val delayMillis = retryDelayMillis(attemptIndex)
        delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    }

    if (handError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(finalApiError, errorHandler)
        }
    }
    // The returned response carries the error resolved for the last failed attempt.
    finalResponse.apiError = finalApiError
    return finalResponse
}
