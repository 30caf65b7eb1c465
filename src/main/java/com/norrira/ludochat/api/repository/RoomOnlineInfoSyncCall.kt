/*
 * Fetches online status for a list of recently visited rooms from the gateway, retrying failed
 * calls up to the configured count. Each attempt either returns a successful response at once or
 * records an ApiError, taken from the response code or from a thrown exception. After the last
 * attempt, the final response is returned carrying the last error. If autoHandleError is set, that
 * error is first passed to the gateway error handler.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.toLongOrZero

internal class RoomOnlineInfoSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val recentlyRoomInfoList: List<RoomInfoModel>,
) {
    suspend operator fun invoke(): ApiResponse<List<RecentlyOnlineInfoModel>> {
        var lastError: ApiError? = null
        var response: ApiResponse<List<RecentlyOnlineInfoModel>> = ApiResponse.empty()
        // One initial attempt plus the configured number of retries
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // A negative maxRetries is coerced to zero, so there is always at least one attempt.
        repeat(maxAttempts) { attempt ->
            try {
                // Fetch online info for the recently visited rooms
                response = RoomGatewayProtoRepository.getBarRecentlyOnlineInfo(
                    pageIndex,
                    pageSize,
                    recentlyRoomInfoList.map { room -> room.barid.toLongOrZero() }
                )
                // A success returns at once, skipping the backoff and the error handler.
                if (response.isSuccess) {
                    return response
                }
                // The message is localized only when the config asks for it, but originalMessage
                // always keeps the server's text.
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { error -> error.originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that it is not treated as a network failure and
                // retried.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { throwable.stackTraceToString() }
                response = fromThrowable(throwable)
                lastError = response.apiError
            }

            // There is no delay after the final attempt. For example, maxRetries 2 gives three
            // attempts, with backoffMillis(1) and backoffMillis(2) waited between them.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandleError) {
            // The handler runs on the main dispatcher, without a redispatch if the caller is
            // already there.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorHandler)
            }
        }
        // The returned response always carries the error from the last failed attempt.
        response.apiError = lastError
        return response
    }
}
