/*
 * Loads one page of room members from the gateway repository, trying up to the policy's retry
 * count plus one times with optional backoff between tries. A successful response is returned at
 * once; a failed response or thrown error records an ApiError, which may be dispatched on the main
 * thread and is then attached to the last result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.fromThrowable

internal suspend fun fetchRoomMemberUserPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    orderBy: Int,
    pageIndex: Int
): ApiResponse<List<DeleteMemberModel>> {
    var referenceErrorMsg: ApiError? = null
    var result: ApiResponse<List<DeleteMemberModel>> = ApiResponse.empty()
    // Negative retry counts are clamped, so a retryCount of -2 gives one attempt and 3 gives four.
    val maxAttempts = maxOf(config.retryCount, 0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.roomMemberUserList(roomId, orderBy, pageIndex)
            if (result.isSuccess) {
                return result
            }
            referenceErrorMsg = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply { originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps a cancelled coroutine from being retried or turned
            // into an error result.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            result = fromThrowable(throwable)
            referenceErrorMsg = result.apiError
        }
        // There is no wait after the final attempt, and the delay is computed from a 1-based
        // attempt number.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(referenceErrorMsg, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error from the last failed attempt replaces any apiError the result already carried.
    result.apiError = referenceErrorMsg
    return result
}
