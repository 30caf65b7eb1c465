/*
 * Fetches one page of a room's member list from the gateway repository, retrying failed attempts
 * with optional delays between them. Each failure, whether an unsuccessful response or a thrown
 * exception, overwrites the stored response and error, so only the last attempt's result survives.
 * Once attempts run out, that error can be dispatched on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun fetchMembersWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var response = ApiResponse.empty<RoomMemberGroupUserListModel>()
    var apiError: ApiError? = null
    // One first attempt plus the configured number of retries
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamUserList(roomId, pageIndex)
            if (response.isSuccess()) {
                // A success returns at once, skipping error dispatch and the apiError assignment.
                return response
            }
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                // Keeps the raw server text even when a localized message is shown.
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it ends the loop instead of counting as a retryable
            // failure.
            if (t is CancellationException) throw t
            logError { t }
            response = fromThrowable<RoomMemberGroupUserListModel>(t)
            apiError = response.apiError
        }

        attempt += 1
        // There is no wait after the final attempt; delays use the attempt count 1, 2 and so on.
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    // The last error is handed to the global error dispatcher on the main thread
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This is set after dispatch, so callers see the same error that was handled.
    response.apiError = apiError
    return response
}
