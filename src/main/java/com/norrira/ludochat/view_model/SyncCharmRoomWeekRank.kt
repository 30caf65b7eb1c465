package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the charm room weekly rank, retrying as the policy allows.
 *
 * Returns the first successful response; otherwise the last response carrying the last
 * [ApiError], which is also dispatched on the main thread when [autoHandError] is set.
 */
internal suspend fun syncCharmRoomWeekRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: RevDiamondWeeklistReq?,
): ApiResponse<RevDiamondWeeklistResp> {
    // ── fetch fresh data (pure repository call) with retry ────────────────
    // 使用 ApiResponse 作為中間容器來攜帶 ApiError，而不是只包含成功類型。
    var lastResponse: ApiResponse<RevDiamondWeeklistResp> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount is clamped, so one attempt always runs; retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getCharmRoomWeekRank(requestBody!!)
            lastResponse = response
            if (response.isSuccess) {
                return response
            } else {
                // 將失敗的 resp 封裝為 ApiError。
       
                lastError = ApiError(
        code = response.code,
        message = if (config.useLocalErrorMessage) {
            // local message derived from the response code
                    response.codeToMsg()  
                } else {
                    // message as sent by the server
                    response.message
                }
    ).apply {
        // keep original message for logging
        originalMessage = response.message
    }
            // continue to possible retry
            }
        } catch (e: Throwable) {
            // Rethrow cancellation so a cancelled coroutine stops instead of being mapped to an
            // error and retried.
            if (e is CancellationException) throw e
            runInRelease(ErrorStackPrinter(e))
            // 將拋出的例外 mapping 成 ApiError 與 ApiResponse
            val errResp = fromThrowable<RevDiamondWeeklistResp>(e)
            lastResponse = errResp
            lastError = errResp.apiError
            // continue to possible retry
        }
        // if not last attempt and backoff is enabled, wait before retrying
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // Delays only between attempts, never after the last; the first retry asks
            // retryDelayMillis(1).
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // auto-handle last error if enabled
    if (autoHandError) {
        // Errors are dispatched on the main thread; immediate skips re-posting when already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
     // The loop ran at least once, so lastResponse is never the initial empty value here; this
     // attaches the ApiError built from the final failure, overriding what that response carried.
     lastResponse.apiError = lastError
    // 返回失敗的 ApiResponse，其攜帶 ApiError。
    return  lastResponse
}
