/*
 * Fetches one room's follow-or-joined state from the gateway repository, retrying failures as the
 * FetchPolicy allows. Each attempt's response, or its exception converted to a response, replaces
 * the previous result. Errors can be dispatched on the main thread, and the final error is stored
 * on the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException
import com.norrira.ludochat.ext_fun.logError

class SyncRoomFollowOrJoinedRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {

    // Tries the request up to maxRetries extra times; on failure the last response is returned with the last error attached.
    suspend operator fun invoke(): ApiResponse<RoomFollowOrJoinModel> {
        // Starts empty and is overwritten by every attempt.
        var result: ApiResponse<RoomFollowOrJoinModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts are clamped. For example, maxRetries of -2 or 0 gives one attempt,
        // and 3 gives four.
        val totalAttempts = maxOf(config.retryCount, 0) + 1

        repeat(totalAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.checkFollowAndJoin(roomId)
                result = response
                if (response.isSuccess) {
                    // This returns from invoke from inside repeat, so the first success ends all
                    // attempts and skips error dispatch.
                    return response
                }
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply { originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
                // failed attempt.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { throwable }
                result = fromThrowable(throwable)
                lastError = result.apiError
            }
            // There is no wait after the final attempt. The delay index is 1 for the first retry.
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }

        if (autoHandError) {
            // Nothing is dispatched when no error was recorded.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        result.apiError = lastError
        return result
    }
}
