/*
 * Fetches one page of a room's member group user list, repeating the gateway call until it
 * succeeds or the attempts run out. Each failure, whether an error response or a thrown exception,
 * becomes the latest ApiError. After the last failure that error is attached to the returned
 * response, and it is dispatched on the main thread if automatic handling is on.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Loads one page of the room member group user list through the gateway,
 * retrying as [FetchPolicy] allows and, if asked, dispatching the last error on the main thread.
 */
class SyncPremiseGatewayRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val pageIndex: Int,
) {

    suspend operator fun invoke(): ApiResponse<RoomMemberGroupUserListModel> {
        var last: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Retries count beyond the first call, so maxRetries 2 gives 3 attempts, and a negative
        // value still gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                last = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 0, pageIndex)
                // On success the response is returned as is, with no error attached and nothing
                // dispatched.
                if (last.isSuccess) return last
                val err = ApiError(
                    last.code,
                    if (config.useLocalErrorMessage)
                        last.codeToMsg()
                    else
                        last.message,
                )
                // This keeps the raw server message even when the displayed message was mapped
                // from the code.
                err.originalMessage = last.message
                lastError = err
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt.
                if (e is CancellationException) throw e
                logError { e.toString() }
                last = fromThrowable(e)
                lastError = last.apiError
            }

            attempt += 1
            // Without a retry delay the next attempt starts right away.
            if (attempt >= maxAttempts || !config.useBackoff) continue
            // The delay is picked by attempts made so far (1, 2, …), and none follows the final
            // attempt.
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        // Only exhausted attempts reach here, so the returned response always carries the final
        // failure's error.
        return last.also { it.apiError = lastError }
    }
}
