/*
 * Searches a room's members by key through the gateway repository, returning the first successful
 * response. Each failed response or caught exception replaces the last ApiError; once all attempts
 * fail, that error is optionally dispatched on the main thread and attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 房间成员搜索同步请求协程。
 */
suspend fun roomMemberSearchSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: String
): ApiResponse<List<RoomMemberModel>> {
    var result: ApiResponse<List<RoomMemberModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt always runs; a max of 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            result = RoomGatewayProtoRepository.searchSingleMember(roomId, searchKey)
            if (result.isSuccess()) {
                return result
            }
            val errorCode = result.code
            // The message is either the code converted to text or the raw server message, and the
            // raw one is always kept as originalMessage.
            val errorMessage = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastApiError = ApiError(errorCode, errorMessage).also { it.originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it ends the loop instead of being treated as a failure
            // and retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.toString() }
            result = fromThrowable<List<RoomMemberModel>>(throwable)
            lastApiError = result.apiError
        }
        // The counter is raised before the delay, so the first retry waits retryDelayMillis(1),
        // and no delay follows the last attempt.
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = lastApiError
    return result
}
