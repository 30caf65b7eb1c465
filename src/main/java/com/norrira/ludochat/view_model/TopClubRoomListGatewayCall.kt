/*
 * Fetches one page of the top club room list from the gateway, retrying after failures and
 * returning at the first successful response. Each failed attempt, whether a non-success response
 * or a thrown error, replaces the recorded ApiError. After the last attempt, that error is
 * optionally dispatched on the main thread and attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ext_fun.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class TopClubRoomListGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        // maxRetry counts extra tries, so a negative value still gives one attempt; maxRetry 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        var lastLocalApiError: ApiError? = null

        for (attempt in 0 until maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.getTopClubList(pageIndex)
                if (result.isSuccess) {
                    return result
                }
                // The shown message comes from the code table when useCodeMessage is set, while
                // the raw server message is kept in originalMessage.
                lastLocalApiError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply {
                    originalMessage = result.message
                }
            } catch (throwable: Throwable) {
                // Rethrown so a cancelled coroutine stops at once instead of counting as a failed
                // attempt and retrying.
                if (throwable is CancellationException) throw throwable
                logError { throwable.stackTraceToString() }
                result = fromThrowable(throwable)
                lastLocalApiError = result.apiError
            }
            // Without shouldRetry() the next attempt starts immediately.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // The wait after attempt n uses retryDelay(n); for example, after the first
                // failure it is retryDelay(1). No wait follows the final attempt.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Main.immediate runs the block without re-dispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastLocalApiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The final result carries the error from the last attempt only.
        result.apiError = lastLocalApiError
        return result
    }
}
