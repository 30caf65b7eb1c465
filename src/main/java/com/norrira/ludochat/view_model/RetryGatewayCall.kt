/*
 * Fetches last week's member team charts from the room gateway, retrying as the fetch policy
 * allows, with an optional backoff delay between attempts. Each failure becomes an ApiError,
 * whether it is a non-success response or a thrown exception, while cancellation is rethrown. Once
 * attempts run out, the last error can be passed to the shared error handler on the main thread.
 * The last response is then returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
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

class RetryGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) : suspend () -> ApiResponse<List<MemberGroupWeeklyRank>> {

    override suspend fun invoke(): ApiResponse<List<MemberGroupWeeklyRank>> {
        var attempt = 0
        val listener: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        var response: ApiResponse<List<MemberGroupWeeklyRank>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // The first call plus the configured number of retries.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // With a retryCount of 2, maxAttempts is 3, and a negative count still gives one attempt.
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.roomMemberTeamLastWeeklyCharts()
                if (response.isSuccess) {
                    return response
                }
                // A non-success response stays as the result; originalMessage keeps the server
                // text even when a local message replaces it.
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).also { it.originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Rethrown so that coroutine cancellation is not treated as a failed attempt and
                // retried.
                if (throwable is CancellationException) throw throwable
                runInRelease(PrintStackTraceCallback(throwable))
                response = fromThrowable(throwable)
                lastError = response.apiError
            }
            // The delay is skipped after the final attempt, so a failing call returns as soon as
            // attempts run out.
            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // The handler runs on the main dispatcher, without a dispatch if the code is already
            // there.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, listener)
                }
            }
        }
        // The last error is attached to the response, so callers see the failure even when
        // autoHandError is false.
        return response.apply {
            apiError = lastError
        }
    }
}
