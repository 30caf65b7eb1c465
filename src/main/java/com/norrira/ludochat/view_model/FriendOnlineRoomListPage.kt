/*
 * Fetches one page of friend-online rooms, retrying after a failed response or a thrown error up
 * to the configured count. A success returns at once. Otherwise the last error is attached to the
 * final response and, if requested, dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun friendOnlineRoomListPage(
        retryConfig: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean,
        pageIndex: Int,
    ): ApiResponse<RoomListDetailModel> {
            var lastError: ApiError? = null
            var response: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
            // A negative retry count is clamped to zero, so at least one attempt always runs; a
            // retry count of 2 gives 3 attempts.
            val attempts = retryConfig.retryCount.coerceAtLeast(0) + 1
            var attempt = 0
            while (attempt < attempts) {
                try {
                    response = RoomGatewayProtoRepository.getFriendOnlineRoomListV2(pageIndex)
                    if (response.isSuccess) return response
                    // Keeps the raw server message in originalMessage even when the shown message
                    // comes from the code mapping.
                    lastError = ApiError(
                        code = response.code,
                        message = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message,
                    ).apply {
                        originalMessage = response.message
                    }
                } catch (cause: Throwable) {
                    // Cancellation is rethrown so the coroutine stops instead of counting as a
                    // failed attempt.
                    if (cause is CancellationException) throw cause
                    logError { cause.stackTraceToString() }
                    response = fromThrowable(cause)
                    lastError = response.apiError
                }
                // The check below skips the delay after the final attempt.
                attempt++
                if (attempt >= attempts) break
                // Back off between attempts only when the config enables it.
                if (retryConfig.useBackoff) {
                    delay(retryDelayMillis(attempt).milliseconds)
                }
            }
            if (autoHandError) {
                // Error dispatch runs on the main dispatcher, without re-dispatching if already
                // there.
                withContext(Dispatchers.Main.immediate) {
                    lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
                }
            }
            // Overwrites any apiError the final response already held with the last recorded
            // error.
            response.apiError = lastError
            return response
        }
