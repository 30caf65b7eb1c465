/*
 * Fetches one room-list page from RoomGatewayProtoRepository for the given page index, trying
 * again after failures up to the configured retry count. Each failure, whether a non-success
 * response or a thrown exception, becomes an ApiError, and only the latest one is kept. When
 * attempts run out, that error is optionally handed to the shared ApiErrorDispatcher and then
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class FriendRecommendRoomListGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {

    suspend operator fun invoke(): ApiResponse<RoomListDetailModel> {
        var response = ApiResponse.empty<RoomListDetailModel>()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so there is always at least one attempt; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Every attempt runs; the delay before the next one is only applied when retrying is enabled.
        repeat(maxAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.getFriendRecommendRoomList(pageIndex)
                // A success returns at once, skipping error dispatch and the apiError assignment
                // below.
                if (response.isSuccess) return response
                val code = response.code
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code, msg).also {
                    it.originalMessage = response.message
                }
            } catch (exception: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being logged and
                // retried like a network failure.
                if (exception is CancellationException) throw exception
                logError { exception.toString() }
                response = fromThrowable<RoomListDetailModel>(exception)
                apiError = response.apiError
            }

            // No delay follows the last attempt; with 3 attempts, only getRetryDelay(1) and
            // getRetryDelay(2) are waited.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // The dispatcher is called on the main thread, and only for the final attempt's error.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Callers see the last failure here even when autoHandError is false.
        response.apiError = apiError
        return response
    }
}
