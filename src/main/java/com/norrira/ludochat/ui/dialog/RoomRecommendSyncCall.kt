/*
 * Fetches recommendations for one room, retrying failed attempts, then reports the final failure.
 * Each failed reply or thrown exception becomes an ApiError that replaces the previous one, and a
 * success returns at once. After the last attempt, the error may be dispatched on the main thread,
 * and it is stored on the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Queries room recommendations, retrying as [config] allows; the last error is
 * attached to the response and, if [autoHandError] is set, dispatched on the main thread.
 */
internal class RoomRecommendSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend fun run(): ApiResponse<RoomRecommendReply> {
        var resp = ApiResponse.empty<RoomRecommendReply>()
        var apiError: ApiError? = null
        // A negative count is clamped to zero, so there is always at least one attempt. A count of
        // 2 gives three attempts: 0, 1 and 2.
        val repeatCount = config.retryCount.coerceAtLeast(0)
        for (requestCount in 0..repeatCount) {
            try {
                resp = RoomGatewayProtoRepository.roomRecommend(roomId, RoomRecommendRequest.OpType.Query)
                if (resp.isSuccess) {
                    return resp
                }
                // Every failed attempt overwrites apiError, so only the last failure is kept.
                val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                apiError = ApiError(resp.code, msg).apply { originalMessage = resp.message }
            } catch (exception: Throwable) {
                // Cancellation is rethrown so that a cancelled caller is not retried or reported
                // as a network failure.
                if (exception is CancellationException) throw exception
                logError { exception.toString() }
                resp = fromThrowable(exception)
                apiError = resp.apiError
            }
            // The delay only falls between attempts. With repeatCount 2, it follows attempts 0 and
            // 1 but not the final one.
            if (requestCount + 1 <= repeatCount && config.useBackoff) {
                delay(retryDelayMillis(requestCount + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                RoomRecommendErrorDispatch(apiError, gatewayErrorIgnoreInternalHandle).dispatch()
            }
        }
        // This is reached only after every attempt has failed, so the caller receives the last
        // recorded error.
        resp.apiError = apiError
        return resp
    }
}
