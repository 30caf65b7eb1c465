/*
 * Fetches the first page of rooms for a region and country, retrying up to a configured count with
 * optional backoff between tries. Each attempt either returns at once on success or records an
 * ApiError from the failed response or the thrown exception. Only the last attempt's result and
 * error survive. Once the attempts run out, the last error is optionally dispatched on the main
 * thread and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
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

/**
 * @param gatewayErrorIgnoreInternalHandle 分发 Gateway 错误时交给 ApiErrorDispatcher 的处理器。
 * @param autoHandError 是否在主线程自动分发最后一次错误（由 ApiErrorDispatcher 处理）
 */
suspend fun retryFirstRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    region: Int,
    countryId: Int
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A maxRetries of 2 gives 3 attempts, and a negative value is clamped so that at least one
    // attempt always runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try { 
            result = RoomGatewayProtoRepository.popularRoomList(1, region, countryId)
             
            // Returning here skips both the error dispatch and the apiError assignment below.
            if (result.isSuccess) return result
            val code = result.code
            val msg =
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(code, msg).also { it.originalMessage = result.message }
        } catch (t: Throwable) {
            // Rethrowing cancellation keeps the caller's coroutine cancellable instead of counting
            // it as a failed attempt.
            if (t is CancellationException) throw t
            logError { "firstRequest failed: $t" }
            result = fromThrowable(t)
            apiError = result.apiError
        }
        // 还有剩余次数且配置允许时，按下一次的序号退避等待
        val nextAttemptIndex = attempt + 1
        // With 3 attempts, waits happen before attempts 1 and 2 only, never after the last.
        if (nextAttemptIndex < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttemptIndex).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
             apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
             }

        }
    }
    // Overwrites any apiError the response already carried with the last recorded error.
    result.apiError = apiError
    return result
}
