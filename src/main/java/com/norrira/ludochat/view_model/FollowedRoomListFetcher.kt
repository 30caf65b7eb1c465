/*
 * Fetches one page of followed rooms from the room gateway and retries when a call fails. A
 * successful response is returned at once. A failed attempt, whether it returns a non-success
 * response or throws, overwrites the response and the last error. When no attempt succeeds, the
 * last error can be passed to the global error dispatcher on the main thread, and it is then
 * attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun fetchFollowedRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex : Int
): ApiResponse<List<RoomInfoModel>> {

    var responseResult: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retryCount counts as zero, so there is at least one attempt; for example, a
    // retryCount of 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (attempt in 1..totalAttempts) {

        try {
            responseResult = RoomGatewayProtoRepository.getFollowedRoomListInfo(pageIndex)

            if (responseResult.isSuccess) {
                return responseResult
            }

            val errorMsg =
                if (config.useLocalErrorMessage) {
                    responseResult.codeToMsg()
                } else {
                    responseResult.message
                }

            lastError = ApiError(
                code = responseResult.code,
                message = errorMsg
            ).apply { originalMessage = responseResult.message }

        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // treated as a failed attempt.
            if (e is CancellationException) throw e

            runInRelease(StackTracePrinter(e))
            responseResult = fromThrowable(e)
            lastError = responseResult.apiError
        }

        // Wait before the next attempt only when backoff is enabled and attempts remain
        val shouldRetry =
            config.useBackoff && attempt < totalAttempts

        // With backoff disabled, the retries still run, but back to back.
        if (shouldRetry) {
            val delayTime = retryDelayMillis(attempt)
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Main.immediate runs the handler without re-dispatching when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The caller gets the last attempt's response carrying the last error, even when autoHandError
    // is false.
    responseResult.apiError = lastError
    return responseResult
}
