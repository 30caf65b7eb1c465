/*
 * Calls the gateway to delete a room's members in one batch, trying up to the retry count plus one
 * times and returning the first successful result at once. Each failure, whether an unsuccessful
 * result or a thrown exception, overwrites the saved response and error, so only the last
 * attempt's error survives. Optional backoff waits between attempts. Once every attempt fails, the
 * error can be dispatched on the main thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ui.dialog.ErrorLogTask
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Batch-deletes the members of a room through the gateway, retrying as [deleteMemberRetry] allows.
 * When [autoHandError] is set, the last error is dispatched on the main thread.
 * @param roomId Target room ID
 * @return ApiResponse<Boolean>
 */
internal suspend fun batchDeleteRoomMemberRequest(
    deleteMemberRetry: FetchPolicy,
    specialErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var apiErrorMsg: ApiError? = null

    // Negative retry counts are clamped, so there is always at least one attempt; for example, a
    // count of 2 gives 3 attempts.
    val maxAttempts = deleteMemberRetry.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        try {
            val result = RoomGatewayProtoRepository.batchDeleteRoomMember(roomId)
            if (result.isSuccess) return result
            response = result
            apiErrorMsg = ApiError(
                result.code,
                if (deleteMemberRetry.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
            ).apply { originalMessage = result.message }
        } catch (cancel: CancellationException) {
            // Rethrown so that coroutine cancellation ends the loop instead of being recorded as a
            // failed attempt.
            throw cancel
        } catch (e: Throwable) {
            ErrorLogTask {
                e.stackTraceToString()
            }
            val errorResponse = fromThrowable<Boolean>(e)
            response = errorResponse
            apiErrorMsg = errorResponse.apiError
        }
        // Back off before the next attempt
        if (index + 1 < maxAttempts && deleteMemberRetry.useBackoff) {
            // Skipped after the last attempt, so no wait comes before returning; the attempt
            // number passed here starts at 1.
            val backoff = retryDelayMillis(index + 1)
            delay(backoff.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiErrorMsg, specialErrorHandler)
        }
    }
    response.apiError = apiErrorMsg
    return response
}
