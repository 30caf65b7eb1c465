/*
 * Fetches one page of a room's weekly team user list through the repository, retrying up to
 * config.retryCount extra times until a response reports success. Each failed attempt, whether an
 * unsuccessful response or a thrown exception, replaces the kept response and error, so only the
 * last failure is returned. When autoHandError is set, that last error goes to SyncErrorDispatch
 * on the main dispatcher before the response is returned with the error attached.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RankListSyncPremiseGateway5(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val pageIndex: Int
){
    suspend operator fun invoke(): ApiResponse<RoomMemberGroupUserListModel> {
        var response: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retryCount still yields one attempt; retryCount 2 gives 3 attempts, with
        // attempt indices 0, 1 and 2.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until attempts) {
            try {
                response = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(
                    roomId, 1, pageIndex
                )

                if (response.isSuccess()) {
                    return response
                }

                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops here instead of
                // being recorded as a failure and retried.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                response = fromThrowable(throwable)
                apiError = response.apiError
            }

            // Retries continue either way; the backoff flag only decides whether to wait first.
            if (attempt + 1 < attempts && config.useBackoff) {
                // The delay is computed from the index of the upcoming attempt, so the first wait
                // uses 1, and no wait follows the final attempt.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                SyncErrorDispatch(apiError, gatewayErrorIgnoreInternalHandle)()
            }
        }

        // Overwrites any error on the response with the error kept from the last failed attempt.
        response.apiError = apiError
        return response
    }
}
