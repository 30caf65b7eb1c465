/*
 * Fetches one page of room member group users from the gateway repository, trying up to retryCount
 * plus one times and returning the first successful response straight away. A failed response and
 * a thrown error each become an ApiError. Cancellation is rethrown so the coroutine can still be
 * cancelled. After the last attempt the error may go to the shared dispatcher, and the returned
 * response carries it.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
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

// Retries the request as configured; the last error is dispatched on the main thread when autoHandError is set.
internal suspend fun fetchRoomMemberGroupUserPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int
): ApiResponse<RoomMemberGroupUserListModel> {
    var lastResponse: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always at least one attempt; for
    // example, retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        try {
            lastResponse = RoomGatewayProtoRepository.getActivityNoticeHistory(roomId, pageIndex)
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            // The error text is either the locally mapped message or the server's, while
            // originalMessage keeps the server text in both cases.
            apiError = ApiError(
                lastResponse.code,
                if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
            ).also { error ->
                error.originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            apiError = lastResponse.apiError
        }
        // No delay follows the final attempt, and retryDelayMillis is given the retry number
        // counting from 1.
        if (index < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Sets the last recorded error on the response whether or not it was dispatched.
    lastResponse.apiError = apiError
    return lastResponse
}
