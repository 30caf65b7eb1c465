/*
 * Calls fetchBarHomeExplore up to maxRetries + 1 times and returns the first successful response.
 * A non-success code or a thrown exception becomes an ApiError, with optional delays between
 * attempts. When attempts run out, the last error may be reported on the main thread. It is then
 * attached to the last response seen.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 容错包装: 失败时返回带 apiError 的响应而非抛错
 */
private suspend fun fetchBarHomeExploreWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    countryId: Int,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    // Negative maxRetries is clamped, so at least one attempt always runs; maxRetries 2 gives
    // attempts 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastError: ApiError? = null

    var lastKnown: ApiResponse<List<RoomInfoModel>>? = null

    for (attempt in 0 until maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.getBarHomeExploreByCountry(countryId, pageIndex)
            lastKnown = resp
            if (resp.isSuccess) return resp
            val code = resp.code
            // useCodeMessage picks a message mapped from the code, while the raw server message is
            // kept in originalMessage either way.
            val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            lastError = ApiError(code = code, errorMessage = msg).apply {
                originalMessage = resp.message
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            throw ce
        } catch (t: Throwable) {
            logError { t.stackTraceToString() }
            val fallback = fromThrowable<List<RoomInfoModel>>(t)
            lastKnown = fallback
            lastError = fallback.apiError
        }

        // No delay follows the final attempt, and the delay index passed starts at 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorHandler)
        }
    }

    val base = lastKnown ?: ApiResponse.empty()
    // The failed response is returned carrying the last attempt's error rather than throwing.
    base.apiError = lastError
    return base
}
