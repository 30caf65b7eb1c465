/*
 * Fetches recently online info for the bar ids of the given rooms through the gateway repository,
 * retrying failed calls as the fetch policy allows. Each failure, whether an unsuccessful response
 * or a thrown exception, replaces the kept error. The first success is returned at once. Otherwise
 * the last response is returned with the last error attached, after that error is optionally
 * passed to the global dispatcher on the main thread.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncRecentlyOnlineInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    pageSize: Int,
    recentlyRoomInfoList: List<RoomInfoModel>,
): ApiResponse<List<RecentlyOnlineInfoModel>?> {
    // These hold the latest attempt's result, so only the final failure survives the loop.
    var response = ApiResponse.empty<List<RecentlyOnlineInfoModel>?>()
    var apiError: ApiError? = null
    // One initial attempt plus up to retryCount retries; the last failure is kept.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getBarRecentlyOnlineInfo(pageIndex, pageSize, recentlyRoomInfoList.map { it.barid.toLongOrZero() })
            // repeat is inline, so this returns from the whole function, skipping error dispatch.
            if (response.isSuccess) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                // The server text is kept even when a local message replaces it.
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation from being swallowed and retried.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        // No delay follows the last attempt; with retryCount 2, attempts 0 to 2 wait
        // retryDelayMillis(1) and retryDelayMillis(2) only when useBackoff is set.
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = apiError
    return response
}
