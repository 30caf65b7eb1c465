/*
 * Fetches one page of recommended rooms from the gateway and retries failed calls up to the
 * configured count, with optional delays between attempts. Each attempt records its response and
 * an ApiError, and the first success returns at once. If every attempt fails, the last error can
 * be dispatched on the main thread, and the last response is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loadRecommendPage(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // A negative retry count acts as zero, so at least one attempt always runs; a count of 2 gives
    // 3 attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    repeat(maxAttempts) { idx ->
        try {
            val gwResp = RoomGatewayProtoRepository.getHotRecommendRoomList(pageIndex)
            lastResponse = gwResp
            if (gwResp.isSuccess()) return gwResp
            val code = gwResp.code
            val msg = if (config.useLocalErrorMessage) gwResp.codeToMsg() else gwResp.message
            lastError = ApiError(code, msg).apply { originalMessage = gwResp.message }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the caller's coroutine stop instead of counting it as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val handled = fromThrowable<List<RoomInfoModel>>(e)
            lastResponse = handled
            lastError = handled.apiError
        }
        // Without a retry delay the next attempt starts at once
        if (idx + 1 >= maxAttempts || !config.useBackoff) return@repeat
        // The delay is chosen by the 1-based number of the attempt that just failed.
        delay(retryDelayMillis(idx + 1).milliseconds)
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorHandler)
            }
        }
    }
    // Overwriting apiError makes the returned response carry the last attempt's error, including
    // errors built from a gateway failure code.
    lastResponse.apiError = lastError
    return lastResponse
}
