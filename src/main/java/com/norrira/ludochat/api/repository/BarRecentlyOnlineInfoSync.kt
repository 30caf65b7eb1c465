/*
 * Fetches one page of "recently online" info for the given rooms from the room gateway, retrying
 * failed calls as the fetch policy allows. Each attempt either returns a successful response at
 * once or records an ApiError, built from the response code or from a thrown exception. After the
 * last failed attempt, the error can be passed to the shared error handler on the main thread, and
 * it is attached to the returned response.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Function: 拉取“刚刚在线”流 (PB模型)
 */
suspend fun syncRecentlyOnlineInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,

    pageIndex: Int,
    pageSize: Int,
    recentlyRoomInfoList: List<RoomInfoModel>


): ApiResponse<List<RecentlyOnlineInfoModel>> {
    var response = ApiResponse.empty<List<RecentlyOnlineInfoModel>>()
    var apiError: ApiError? = null

    // A retryCount of 2 gives 3 attempts; a negative count is clamped so one attempt always runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        var throwable: Throwable? = null
        try {


            // Built inside the try, so a failure while mapping ids counts as a failed attempt.
            val list = recentlyRoomInfoList.map { it.barid.toLongOrZero() }

            response = RoomGatewayProtoRepository.getBarRecentlyOnlineInfo(
                pageIndex, pageSize, list
            )
            if (response.isSuccess) return response

            val code = response.code
            // The message from codeToMsg can replace the server text, which stays in
            // originalMessage.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, msg).apply { originalMessage = response.message }

        } catch (e: Throwable) {
            throwable = e
        }

        if (throwable != null) {
            // Rethrown so the retry loop never swallows coroutine cancellation.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }

        // Back off before the next attempt; the delay is computed from the number of attempts made so far
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // With 3 attempts, waits use retryDelayMillis(1) and (2); without useBackoff, retries
            // run back to back.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // With the immediate dispatcher, the handler runs without re-dispatch when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Only the last attempt's error is kept.
    response.apiError = apiError
    return response
}
