/*
 * Fetches the room hall reply for a session, retrying failed or throwing attempts up to a
 * configured count, with optional backoff between them. Each attempt overwrites the last response
 * and error, so only the final failure is dispatched on the main dispatcher when automatic
 * handling is on, and is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomHallReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * 同步大厅数据：失败时按 [FetchPolicy] 重试，开启退避时每次重试前等待一段时间。
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    sessionId: String,
): ApiResponse<RoomHallReply> {
    var response: ApiResponse<RoomHallReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt always runs; maxRetries 2 gives
    // three attempts.
    val maxT = config.retryCount.coerceAtLeast(0)
    val attempts = maxT + 1
    for (attempt in 0 until attempts) {
        try {
            val r = RoomGatewayProtoRepository.setHallRoomRedPointPropByUser(sessionId)
            response = r
            if (r.isSuccess) {
                // Success returns at once, skipping error dispatch.
                return r
            }
            apiError = ApiError(
                code = r.code,
                message = if (config.useLocalErrorMessage) r.codeToMsg() else r.message,
            ).also { it.originalMessage = r.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // No wait follows the last attempt; backoff gets the 1-based retry number.
        if (attempt < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            if (apiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Attached whether or not autoHandError dispatched it.
    response.apiError = apiError
    return response
}
