/*
 * Fetches the banner list from the room gateway up to retryCount plus one times and returns the
 * first successful response at once. Each failure, whether a non-success response or a thrown
 * exception, replaces the kept response and error, so only the last failure survives. An optional
 * backoff delay separates attempts, and afterwards the error may be reported on the main thread
 * before being attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.BannerInfoModel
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
 * Requests the banner list from the room gateway, retrying as configured by [config].
 * When every attempt fails and [autoHandError] is set, the last error is reported on the main thread.
 */
internal suspend fun syncBarBanner(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<BannerInfoModel>> {
    var response: ApiResponse<List<BannerInfoModel>> = ApiResponse.empty()
    var error: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt always runs; retryCount 2 gives 3
    // attempts.
    val attempts = (config.retryCount.coerceAtLeast(0)) + 1
    for (attempt in 0 until attempts) {
        try {
            val resp = RoomGatewayProtoRepository.getBarBanner()
            response = resp
            if (resp.isSuccess()) {
                return resp
            }
            val code = resp.code
            val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            error = ApiError(code, msg).apply { originalMessage = resp.message }
        } catch (t: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            val resp = fromThrowable<List<BannerInfoModel>>(t)
            response = resp
            error = resp.apiError
        }
        // No delay follows the final attempt; with 3 attempts, waits use retryDelayMillis(1) and
        // then retryDelayMillis(2).
        if (attempt + 1 < attempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(error, errorListener)
        }
    }
    response.apiError = error
    return response
}
