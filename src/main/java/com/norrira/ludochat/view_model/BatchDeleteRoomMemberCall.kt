/*
 * Deletes room members through the gateway, retrying per the FetchPolicy and optionally backing
 * off between attempts. Each attempt either returns the first successful response at once or
 * records an ApiError, built from the failed response or from the thrown error. After the last
 * attempt, the error is optionally dispatched on the main thread, then attached to the last
 * response, which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

private class BatchDeleteRoomMemberCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val uids: String,
) {
    suspend fun run(): ApiResponse<String> {
        var apiError: ApiError? = null
        var apiResponse = ApiResponse.empty<String>()
        // A negative retry count is clamped to zero, so there is always at least one call; for
        // example, a count of 2 gives 3 calls.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            try {
                apiResponse = RoomGatewayProtoRepository.batchDeleteRoomMember(roomId = roomId, uids = uids)
                if (apiResponse!!.isSuccess) {
                    return apiResponse!!
                }
                apiError = ApiError(
                    code = apiResponse!!.code,
                    message = if (config.useLocalErrorMessage) apiResponse!!.codeToMsg() else apiResponse!!.message,
                )
                apiError!!.originalMessage = apiResponse!!.message
            } catch (error: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being retried as a
                // network failure.
                if (error is CancellationException) throw error
                logError { error }
                apiResponse = fromThrowable(error)
                apiError = apiResponse!!.apiError
            }
            // Back off before the next attempt, if there is one
            if (attempt + 1 < attempts && config.useBackoff) {
                // The delay is keyed by the number of the next attempt, starting at 1 before the
                // second call.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            // Dispatch happens on the main dispatcher, running immediately if already there.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
                }
            }
        }
        // Only the last attempt's error survives, since each failure overwrites the previous one.
        apiResponse!!.apiError = apiError
        return apiResponse!!
    }
}
