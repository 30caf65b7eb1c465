/*
 * Fetches a room's activity list from the gateway repository, repeating the request until one
 * succeeds or the attempt budget from the fetch policy runs out. A success returns at once;
 * otherwise the last failure's error is optionally dispatched on the main thread and attached to
 * the last response before it is returned.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 房间活动列表请求辅助类（拉取房间内活动list数据，失败时按配置重试）
 */
class RoomActivityApiSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {

    suspend operator fun invoke(): ApiResponse<RoomActivitiesListModel> {
        var response: ApiResponse<RoomActivitiesListModel> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so there is always at least one attempt; a retry
        // count of 2 gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
        repeat(maxAttempts) { attemptIndex ->
            try {
                response = RoomGatewayProtoRepository.getRoomActivitiesInfo(
                    "room",
                    roomId
                )
                // repeat is inline, so this return leaves invoke directly and skips error dispatch
                // entirely.
                if (response.isSuccess()) return response
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(response.code, msg).apply {
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation keeps coroutine cancellation working instead of treating
                // it as a retryable failure.
                if (e is CancellationException) throw e
                runInRelease {
                    e.printStackTrace()
                }
                response = fromThrowable(e)
                apiError = response.apiError
            }
            // No delay follows the final attempt, and without backoff the retries run back to
            // back.
            val shouldRetry = attemptIndex + 1 < maxAttempts
            if (shouldRetry && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }
        if (autoHandError) {
            // The handler runs on the main dispatcher and receives the delegating listener.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Only the error from the final attempt survives, since each failed attempt overwrites the
        // previous one.
        response.apiError = apiError
        return response
    }

}
