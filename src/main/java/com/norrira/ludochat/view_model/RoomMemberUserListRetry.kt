/*
 * Fetches one page of a room's member list, retrying failed calls up to a configured count. Each
 * failure, whether thrown or returned, becomes an ApiError; the last one is attached to the
 * returned response and can be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 阻塞等待加载房間成員列表
 */
suspend fun roomMemberUserListSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    orderBy: Int,
    pageIndex: Int
): ApiResponse<List<DeleteMemberModel>> {
    var response: ApiResponse<List<DeleteMemberModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so retryCount -2 gives one attempt and 3 gives four.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // one initial call plus the configured retries, optionally spaced by a delay
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.roomMemberUserList(roomId, orderBy, pageIndex)
            // A success returns at once, skipping the error dispatch and leaving apiError
            // unattached.
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        attempt++
        if (attempt < attempts && config.useBackoff) {
            // attempt is already incremented here, so the first wait uses retryDelayMillis(1).
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleSpecialError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Only the last attempt's error survives; earlier ones are overwritten.
    response.apiError = apiError
    return response
}
