/*
 * Fetches one page of a room's member-group rank list, retrying failed or throwing requests with a
 * delay between attempts, then optionally reports the last error on the main thread. Each attempt
 * overwrites the shared response and error locals, so what is returned always reflects the final
 * attempt.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logLazy
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun RoomMemberGroupUserRankListFragment.getRankListWithRetry(
    roomId: Long,
    pageIndex: Int,
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandleError: Boolean,
): ApiResponse<RoomMemberGroupUserListModel> {
    var lastApiResponse: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attemptIndex ->
        try {
            lastApiResponse =
                RoomGatewayProtoRepository.fetchMemberGroupUserRankList(
                    roomId,
                    0,
                    pageIndex
                ) as ApiResponse<RoomMemberGroupUserListModel>

            if (lastApiResponse.isSuccess) {
                // Success returns at once, skipping error notification and the apiError assignment
                // below.
                return lastApiResponse
            }

            lastApiError = ApiError(
                lastApiResponse.code,
                if (config.useLocalErrorMessage) {
                    lastApiResponse.codeToMsg()
                } else {
                    lastApiResponse.message
                }
            ).apply {
                originalMessage = lastApiResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response and retried.
            if (e is CancellationException) {
                throw e
            }
            logLazy { "room member group rank list request failed: $e" }
            lastApiResponse = fromThrowable(e)//错误格式转换
            lastApiError = lastApiResponse.apiError
        }

        // Waits only between attempts, never after the last one; isRetryEnabled controls just this
        // wait, not how many attempts run.
        val shouldRetry = attemptIndex + 1 < attempts && config.useBackoff
        if (shouldRetry) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    val finalApiResponse = lastApiResponse
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            notifyGatewayError(gatewayErrorHandler, lastApiError)
        }
    }
    // Attaches the last error whether or not it was auto-handled, so callers can inspect it.
    finalApiResponse.apiError = lastApiError
    return finalApiResponse
}
