/*
 * Fetches one page of rooms from the gateway and retries failed or throwing attempts up to the
 * configured count. Each attempt overwrites resultBox and apiError, so only the last failure
 * survives the loop. Once retries run out, that error can be dispatched on the main thread and is
 * always attached to the returned response.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 房间分页拉取 + 按 [FetchPolicy] 重试；[autoHandError] 为 true 时在主线程用 [ApiErrorDispatcher] 分发最终错误。
 */

class RoomPageFetchWithRetry(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        var resultBox: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative retry counts become zero, so there is always at least one attempt; for example,
        // maxRetries 3 gives 4 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        locker@ for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.fetchRoomPage(pageIndex)
                resultBox = response
                if (response.isSuccess) {
                    // A success returns at once, which skips both the error dispatch and the
                    // apiError assignment below.
                    return response
                }
                val code = response.code
                val msg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                // With translation on, the user-facing message comes from the code, while the raw
                // server text stays in originalMessage.
                apiError = ApiError(code, msg).apply {
                    this.originalMessage = response.message
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown so a cancelled coroutine stops the loop instead of
                    // counting as a failed attempt.
                    throw e
                }
                logError { e.stackTraceToString() }
                val errResp = fromThrowable<List<RoomInfoModel>>(e)
                resultBox = errResp
                apiError = errResp.apiError
            }
            // Without backoff the next attempt starts immediately.
            if (attempt + 1 >= maxAttempts || !config.useBackoff) {
                // After the final attempt, no wait is taken because the loop ends anyway.
                continue@locker
            }
            // The delay index starts at 1 for the wait after the first attempt.
            val waitMs = retryDelayMillis(attempt + 1)
            delay(waitMs.milliseconds)
        }
        if (autoHandError) {
            // Main.immediate avoids a re-dispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        resultBox.apiError = apiError
        return resultBox
    }
}
