package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 按配置重试查询房间成员自动清理开关；全部失败时按需在主线程分发错误。 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    // Negative retry counts are clamped to zero, so the query runs at least once; a maxRetries of
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var last: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    while (attempt < maxAttempts) {
        try {
            last = RoomGatewayProtoRepository.isOpenRoomMemberAutoClean(roomId)
            if (last.isSuccess) {
                return last
            }
            val msg = if (config.useLocalErrorMessage) last.codeToMsg() else last.message
            // Each failure overwrites the previous error, so only the last attempt's error
            // survives; the raw server text stays in originalMessage even when the code is mapped
            // to a message.
            apiError = ApiError(last.code, msg).apply { originalMessage = last.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt and retrying.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val r = fromThrowable<Boolean>(e)
            last = r
            apiError = r.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            // The delay uses the number of attempts made so far; with 3 attempts it waits after
            // attempts 1 and 2, never after the last.
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // A null error skips dispatch through return@withContext.
            ApiErrorDispatcher.Instance.handler.handle(apiError ?: return@withContext, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error is attached to the returned response whether or not it was dispatched.
    last.apiError = apiError
    return last
}
